/*
 * Shows a banner that says whether a storage path is set. The layout is inflated into this
 * ConstraintLayout when it is built, and hasPath then switches the background, message, message
 * colour, action label and icon together between two fixed sets.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

/**
 * @Description 默认路径提示View
 */
public class PathHintView extends ConstraintLayout {

    /**
     * Last value passed to hasPath; it stays false until hasPath is first called.
     */
    public boolean has;
    private Context mContext;
    private View mView;
    private TextView hint_text;
    private TextView hint_open;
    private ConstraintLayout parentll;
    private ImageView hint_img;

    public PathHintView(@NonNull Context context) {
        this(context, null);
    }

    public PathHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout to it, so the lookups below find
        // its children.
        mView = View.inflate(getContext(), R.layout.view_path_hint, this);
        hint_text = mView.findViewById(R.id.hint_text);
        hint_open = mView.findViewById(R.id.hint_open);
        parentll = mView.findViewById(R.id.parentll);
        hint_img = mView.findViewById(R.id.hint_img);
    }

    /**
     * Returns the action label that hasPath fills with the revise or go-to-set text, not the
     * message view.
     */
    public TextView getHintText() {
        return hint_open;
    }

    /**
     * Each true/false pair must stay in step: true picks the first option of every ternary and
     * false the second, so one call fully redraws the banner.
     */
    public void hasPath(boolean has) {
        this.has = has;

        parentll.setBackgroundResource(has ? R.drawable.shape_top_dfeeff : R.drawable.shape_top_ffeeeb);
        hint_text.setText(has ? ResourceUtils.getStringById(R.string._已设置存储路径_文件将自动同步至智慧云) : ResourceUtils.getStringById(R.string._文件存储路径为_本地路径__无法同步至项目文档内));
        hint_text.setTextColor(Color.parseColor(has ? "#262626" : "#F53E3E"));
        hint_open.setText(has ? ResourceUtils.getStringById(R.string.revise) : ResourceUtils.getStringById(R.string.go_to_set));
        hint_img.setImageResource(has ? R.mipmap.icon_path_ok : R.mipmap.icon_path_warn);
    }

}
