package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.view.adapter.RelevanceLogAdapter;

import java.util.List;

/**
 * Task paper file rows as in RelevanceLogAdapter; once the task is finished the operation icon is
 * hidden, so no file operation can be asked for.
 */
public class RelevantFileAdapter extends RelevanceLogAdapter {
    private final boolean isFinish;

    public RelevantFileAdapter(int layoutResId, List<TaskContentBean.TaskPaperFiles> data, boolean isFinish) {
        super(layoutResId, data);
        this.isFinish = isFinish;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentBean.TaskPaperFiles item) {
        super.convert(helper, item);
        helper.setGone(R.id.iv_file_operation, !isFinish);
    }
}
