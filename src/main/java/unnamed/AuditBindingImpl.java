/*
 * Keeps the audit screen's views in step with an AuditViewModel and hands the model's toolbar part
 * to an included toolbar binding. Work arrives three ways. setViewModel marks a model swap,
 * invalidateAll marks a full rebind, and each observable change reaches onFieldChange, which
 * routes it by local field id to a handler that sets one dirty bit. executeBindings then takes and
 * clears those bits, re-registers the observables whose bits are set, reads their values and
 * writes them into views. Four text views also feed edits back into model fields through inverse
 * listeners. After construction, dirtyFlags is only read or written under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AuditViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds an AuditViewModel and an included toolbar into the audit layout. Pending work is a bit set
 * in dirtyFlags: bit 1 << n for local field id n (1 attachmentMoreVisibility, 2 annexSectionTitle, 4
 * attachmentSectionVisibility, 8 recordTitle, 16 basicInfoVisibility, 32 annexSectionVisibility, 64
 * annexCountText, 128 remarks, 256 toolbar, 512 basicInfoTitle, 1024 projectTitle, 2048
 * recordVisibility, 4096 annexMoreVisibility), plus 8192 for a replaced view model and 16384 for a
 * full rebind.
 */
public class AuditBindingImpl extends AuditBinding {
   /**
    * Include table handed to mapBindings; it tells mapBindings which slot of the bindings array
    * receives the included toolbar binding instead of a plain view.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   /**
    * Maps view ids that carry no binding tag to their slots in the bindings array, so mapBindings
    * can still find those views by id.
    */
   @Nullable
   private static final SparseIntArray VIEW_IDS;
   /**
    * Inverse listeners, each created once in the constructor and attached only when
    * executeBindings runs with the full-rebind bit. auditPromptWatcher serves waitPromptView, and
    * remarksWatcher serves auditPromptView.
    */
   private androidx.databinding.InverseBindingListener auditPromptWatcher;
   private androidx.databinding.InverseBindingListener auditTypeWatcher;
   private androidx.databinding.InverseBindingListener baseTextWatcher;
   @NonNull
   private final TextView auditPromptView;
   @NonNull
   private final TextView auditRecordView;
   @NonNull
   private final TextView auditTypeView;
   @NonNull
   private final TextView baseTextView;
   /**
    * After construction it is changed only under the instance lock, and executeBindings resets it
    * to zero when it takes its snapshot.
    */
   private long dirtyFlags;
   @NonNull
   private final LinearLayout remarksLayout;
   private androidx.databinding.InverseBindingListener remarksWatcher;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final TextView titleView;
   @NonNull
   private final TextView waitPromptView;

   static {
      // Sixteen slots match the count given to mapBindings. Index 0 is the root, 1 to 9 are tagged
      // views, 10 is the toolbar binding, and 11 to 15 come from VIEW_IDS.
      INCLUDES = new ViewDataBinding.IncludedLayouts(16);
      // The toolbar include sits under the view at index 0, the root layout, and its binding is
      // stored at index 10, which the constructor casts to ToolbarBinding.
      INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
      VIEW_IDS = new SparseIntArray();
      // These five views are found by id rather than by tag and land at indices 11 to 15. The
      // constructor passes them to the superclass as four recycler views and one plain View.
      VIEW_IDS.put(com.renraren.saas_cloud.R.id.rvListBase, 11);
      VIEW_IDS.put(com.renraren.saas_cloud.R.id.rvList, 12);
      VIEW_IDS.put(com.renraren.saas_cloud.R.id.rvAnnexList, 13);
      VIEW_IDS.put(com.renraren.saas_cloud.R.id.view4, 14);
      VIEW_IDS.put(com.renraren.saas_cloud.R.id.rvAttachmentList, 15);
   }

   /**
    * mapBindings walks the inflated root once and returns the 16-slot array that the private
    * constructor unpacks.
    */
   public AuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
   }

   /**
    * Slots 5, 9 and 10 to 15 go to superclass fields, and slots 0 to 4 and 6 to 8 go to local view
    * fields. Thirteen is the number of local observable ids, 0 to 12, that onFieldChange handles.
    */
   private AuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 13, (LinearLayout)bindings[5], (LinearLayout)bindings[9], (RecyclerView)bindings[13], (RecyclerView)bindings[15], (RecyclerView)bindings[12], (RecyclerView)bindings[11], (ToolbarBinding)bindings[10], (View)bindings[14]);
      // Pushes text typed into baseTextView back into model.basicInfoTitle. It does nothing while no
      // view model is bound or that field is null.
      this.baseTextWatcher = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AuditBindingImpl.this.baseTextView);
            AuditViewModel model = AuditBindingImpl.this.viewModel;
            boolean hasField = true;
            boolean hasModel;
            if (model != null) {
               hasModel = true;
            } else {
               hasModel = false;
            }

            if (hasModel) {
               ObservableField<String> field = model.basicInfoTitle;
               if (field == null) {
                  hasField = false;
               }

               if (hasField) {
                  field.set(text);
               }

            }
         }
      };
      // Pushes auditTypeView's text into model.projectTitle, the same field that feeds that view in
      // executeBindings.
      this.auditTypeWatcher = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AuditBindingImpl.this.auditTypeView);
            AuditViewModel model = AuditBindingImpl.this.viewModel;
            boolean hasField = true;
            boolean hasModel;
            if (model != null) {
               hasModel = true;
            } else {
               hasModel = false;
            }

            if (hasModel) {
               ObservableField<String> field = model.projectTitle;
               if (field == null) {
                  hasField = false;
               }

               if (hasField) {
                  field.set(text);
               }

            }
         }
      };
      // Pushes auditPromptView's text into model.annexCountText, the field shown by that view.
      this.remarksWatcher = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AuditBindingImpl.this.auditPromptView);
            AuditViewModel model = AuditBindingImpl.this.viewModel;
            boolean hasField = true;
            boolean hasModel;
            if (model != null) {
               hasModel = true;
            } else {
               hasModel = false;
            }

            if (hasModel) {
               ObservableField<String> field = model.annexCountText;
               if (field == null) {
                  hasField = false;
               }

               if (hasField) {
                  field.set(text);
               }

            }
         }
      };
      // Pushes waitPromptView's text into model.annexSectionTitle, the field shown by that view.
      this.auditPromptWatcher = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AuditBindingImpl.this.waitPromptView);
            AuditViewModel model = AuditBindingImpl.this.viewModel;
            boolean hasField = true;
            boolean hasModel;
            if (model != null) {
               hasModel = true;
            } else {
               hasModel = false;
            }

            if (hasModel) {
               ObservableField<String> field = model.annexSectionTitle;
               if (field == null) {
                  hasField = false;
               }

               if (hasField) {
                  field.set(text);
               }

            }
         }
      };
      // Every bit is set, so the binding reports pending work from here on. invalidateAll at the
      // end of the constructor replaces this with the full-rebind bit alone.
      this.dirtyFlags = -1L;
      // Clearing the tags drops the markers mapBindings used to find each view, now that the
      // references are held in fields.
      this.annexLoadMoreView.setTag((Object)null);
      this.attachmentLoadMoreView.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.baseTextView = (TextView)bindings[1];
      this.baseTextView.setTag((Object)null);
      this.auditTypeView = (TextView)bindings[2];
      this.auditTypeView.setTag((Object)null);
      this.titleView = (TextView)bindings[3];
      this.titleView.setTag((Object)null);
      this.auditPromptView = (TextView)bindings[4];
      this.auditPromptView.setTag((Object)null);
      this.remarksLayout = (LinearLayout)bindings[6];
      this.remarksLayout.setTag((Object)null);
      this.waitPromptView = (TextView)bindings[7];
      this.waitPromptView.setTag((Object)null);
      this.auditRecordView = (TextView)bindings[8];
      this.auditRecordView.setTag((Object)null);
      // Makes the toolbar binding a child of this one, so a rebind the toolbar requests is routed
      // through this binding.
      this.setContainedBinding(this.toolbar);
      // Links the root view to this binding, so the binding can be looked up again from that view.
      this.setRootTag(root);
      // Queues the first full pass; no listener or view value is applied until executeBindings
      // runs.
      this.invalidateAll();
   }

   /**
    * Local field 8. Bit 256 is left out of every mask in executeBindings, so a pass triggered only
    * by this bit updates none of this layout's views. Such a pass only reaches the
    * executeBindingsOn call for the toolbar at the end.
    */
   private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Like every handler here, it reacts only to fieldId 0, the id ObservableField and
    * ObservableInt report when their value is set; here it sets bit 64 for annexCountText.
    * Returning true tells the base class a rebind is due. Any other id leaves the flags as they
    * are and returns false.
    */
   private boolean onChangeViewModelAduitPrompt(ObservableField<String> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 8 marks recordTitle, the field registered at local id 3, which feeds auditRecordView's
    * text.
    */
   private boolean onChangeViewModelAuditType(ObservableField<String> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 512 marks basicInfoTitle at local id 9, which is shown and edited in baseTextView.
    */
   private boolean onChangeViewModelBaseText(ObservableField<String> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 512L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 4096 marks annexMoreVisibility at local id 12, which drives annexLoadMoreView's
    * visibility.
    */
   private boolean onChangeViewModelIsAllShow(ObservableInt observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4096L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 1 marks attachmentMoreVisibility at local id 0, which drives attachmentLoadMoreView's
    * visibility.
    */
   private boolean onChangeViewModelIsAllShow1(ObservableInt observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 32 marks annexSectionVisibility at local id 5, which drives auditPromptView's visibility.
    */
   private boolean onChangeViewModelIsAudit(ObservableInt observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 2048 marks recordVisibility at local id 11, which drives auditRecordView's visibility.
    */
   private boolean onChangeViewModelIsAuditRecord(ObservableInt observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2048L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 16 marks basicInfoVisibility at local id 4, which drives baseTextView's visibility.
    */
   private boolean onChangeViewModelIsShow(ObservableInt observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 4 marks attachmentSectionVisibility at local id 2, which drives remarksLayout's
    * visibility.
    */
   private boolean onChangeViewModelIsUnAudit(ObservableInt observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 128 marks remarks at local id 7, which is shown in titleView.
    */
   private boolean onChangeViewModelRemarks(ObservableField<String> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 1024 marks projectTitle at local id 10, which is shown and edited in auditTypeView.
    */
   private boolean onChangeViewModelText(ObservableField<String> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1024L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 2 marks annexSectionTitle at local id 1, which is shown and edited in waitPromptView.
    */
   private boolean onChangeViewModelWaitAduitPrompt(ObservableField<String> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * The base class calls this when an observable registered through updateRegistration changes.
    * localFieldId is the slot given at registration, so this switch must agree with the
    * updateRegistration calls in executeBindings. Case n sets bit 1 << n, and unknown ids return
    * false.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelIsAllShow1((ObservableInt)object, fieldId);
      case 1:
         return this.onChangeViewModelWaitAduitPrompt((ObservableField)object, fieldId);
      case 2:
         return this.onChangeViewModelIsUnAudit((ObservableInt)object, fieldId);
      case 3:
         return this.onChangeViewModelAuditType((ObservableField)object, fieldId);
      case 4:
         return this.onChangeViewModelIsShow((ObservableInt)object, fieldId);
      case 5:
         return this.onChangeViewModelIsAudit((ObservableInt)object, fieldId);
      case 6:
         return this.onChangeViewModelAduitPrompt((ObservableField)object, fieldId);
      case 7:
         return this.onChangeViewModelRemarks((ObservableField)object, fieldId);
      case 8:
         return this.onChangeToolbar((ToolbarBinding)object, fieldId);
      case 9:
         return this.onChangeViewModelBaseText((ObservableField)object, fieldId);
      case 10:
         return this.onChangeViewModelText((ObservableField)object, fieldId);
      case 11:
         return this.onChangeViewModelIsAuditRecord((ObservableInt)object, fieldId);
      case 12:
         return this.onChangeViewModelIsAllShow((ObservableInt)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Reports work when this binding has any dirty bit or the included toolbar has its own. The
    * lock is released before the toolbar is asked.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The bit is assigned rather than OR-ed because 16384 is part of every mask in
         // executeBindings, so other bits would add nothing.
         this.dirtyFlags = 16384L;
      }

      // The toolbar is invalidated too, so its own views are rewritten on the next pass.
      this.toolbar.invalidateAll();
      // Schedules executeBindings instead of running it now.
      this.requestRebind();
   }

   /**
    * Example: when annexMoreVisibility changes, onFieldChange(12, ..., 0) sets dirty to 4096. Then
    * 4096 & 32511 is non-zero, only the 28672 test passes among the reads, and only
    * annexLoadMoreView.setVisibility runs. Values left unread keep their 0 or null defaults, but
    * the same masks skip their setters.
    */
   @Override
   protected void executeBindings() {
      long dirty;
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // written sets fresh bits for the next pass rather than being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AuditViewModel model = this.viewModel;
      int isAllShow;
      int isAllShow1;
      ToolbarViewModel toolbarViewModel;
      String aduitPrompt;
      String text;
      int isAuditRecord;
      String baseText;
      String waitAduitPrompt;
      BindingCommand attachmentLoadMoreCommand;
      int isShow;
      BindingCommand auditRecordCommand;
      String remarks;
      String auditType;
      BindingCommand annexLoadMoreCommand;
      int isAudit;
      int isUnAudit;
      // 32511 covers every bit from 0 to 14 except the toolbar's 256; if none of them is set, no
      // model value is read.
      if ((dirty & 32511L) != 0L) {
         // Commands and the toolbar view model are plain fields, so they are reread only on a
         // model swap (8192) or a full rebind (16384). With no model, all four are null.
         if ((dirty & 24576L) != 0L && model != null) {
            auditRecordCommand = model.historyCommand;
            annexLoadMoreCommand = model.annexLoadMoreCommand;
            toolbarViewModel = model.self;
            attachmentLoadMoreCommand = model.attachmentLoadMoreCommand;
         } else {
            auditRecordCommand = null;
            annexLoadMoreCommand = null;
            toolbarViewModel = null;
            attachmentLoadMoreCommand = null;
         }

         // Each block below tests 24576 plus its own bit, so it runs on a model swap, a full
         // rebind or a change of that one observable; for example, 24577 = 16384 + 8192 + 1.
         if ((dirty & 24577L) != 0L) {
            ObservableInt isAllShow1Observable;
            if (model != null) {
               isAllShow1Observable = model.attachmentMoreVisibility;
            } else {
               isAllShow1Observable = null;
            }

            // updateRegistration moves slot 0's listener to the current observable, or drops it
            // when that is null. Later changes to the new model's field then reach onFieldChange,
            // and the old model's field no longer does.
            this.updateRegistration(0, isAllShow1Observable);
            if (isAllShow1Observable != null) {
               isAllShow1 = isAllShow1Observable.get();
            } else {
               // With no model or no observable the value falls back to 0, which as a visibility
               // equals View.VISIBLE.
               isAllShow1 = 0;
            }
         } else {
            isAllShow1 = 0;
         }

         if ((dirty & 24578L) != 0L) {
            ObservableField<String> waitAduitPromptObservable;
            if (model != null) {
               waitAduitPromptObservable = model.annexSectionTitle;
            } else {
               waitAduitPromptObservable = null;
            }

            this.updateRegistration(1, waitAduitPromptObservable);
            if (waitAduitPromptObservable != null) {
               waitAduitPrompt = waitAduitPromptObservable.get();
            } else {
               waitAduitPrompt = null;
            }
         } else {
            waitAduitPrompt = null;
         }

         if ((dirty & 24580L) != 0L) {
            ObservableInt isUnAuditObservable;
            if (model != null) {
               isUnAuditObservable = model.attachmentSectionVisibility;
            } else {
               isUnAuditObservable = null;
            }

            this.updateRegistration(2, isUnAuditObservable);
            if (isUnAuditObservable != null) {
               isUnAudit = isUnAuditObservable.get();
            } else {
               isUnAudit = 0;
            }
         } else {
            isUnAudit = 0;
         }

         if ((dirty & 24584L) != 0L) {
            ObservableField<String> auditTypeObservable;
            if (model != null) {
               auditTypeObservable = model.recordTitle;
            } else {
               auditTypeObservable = null;
            }

            this.updateRegistration(3, auditTypeObservable);
            if (auditTypeObservable != null) {
               auditType = auditTypeObservable.get();
            } else {
               auditType = null;
            }
         } else {
            auditType = null;
         }

         if ((dirty & 24592L) != 0L) {
            ObservableInt isShowObservable;
            if (model != null) {
               isShowObservable = model.basicInfoVisibility;
            } else {
               isShowObservable = null;
            }

            this.updateRegistration(4, isShowObservable);
            if (isShowObservable != null) {
               isShow = isShowObservable.get();
            } else {
               isShow = 0;
            }
         } else {
            isShow = 0;
         }

         if ((dirty & 24608L) != 0L) {
            ObservableInt isAuditObservable;
            if (model != null) {
               isAuditObservable = model.annexSectionVisibility;
            } else {
               isAuditObservable = null;
            }

            this.updateRegistration(5, isAuditObservable);
            if (isAuditObservable != null) {
               isAudit = isAuditObservable.get();
            } else {
               isAudit = 0;
            }
         } else {
            isAudit = 0;
         }

         if ((dirty & 24640L) != 0L) {
            ObservableField<String> aduitPromptObservable;
            if (model != null) {
               aduitPromptObservable = model.annexCountText;
            } else {
               aduitPromptObservable = null;
            }

            this.updateRegistration(6, aduitPromptObservable);
            if (aduitPromptObservable != null) {
               aduitPrompt = aduitPromptObservable.get();
            } else {
               aduitPrompt = null;
            }
         } else {
            aduitPrompt = null;
         }

         if ((dirty & 24704L) != 0L) {
            ObservableField<String> remarksObservable;
            if (model != null) {
               remarksObservable = model.remarks;
            } else {
               remarksObservable = null;
            }

            this.updateRegistration(7, remarksObservable);
            if (remarksObservable != null) {
               remarks = remarksObservable.get();
            } else {
               remarks = null;
            }
         } else {
            remarks = null;
         }

         // 25088 is 24576 plus 512, the basicInfoTitle bit.
         if ((dirty & 25088L) != 0L) {
            ObservableField<String> baseTextObservable;
            if (model != null) {
               baseTextObservable = model.basicInfoTitle;
            } else {
               baseTextObservable = null;
            }

            this.updateRegistration(9, baseTextObservable);
            if (baseTextObservable != null) {
               baseText = baseTextObservable.get();
            } else {
               baseText = null;
            }
         } else {
            baseText = null;
         }

         if ((dirty & 25600L) != 0L) {
            ObservableField<String> textObservable;
            if (model != null) {
               textObservable = model.projectTitle;
            } else {
               textObservable = null;
            }

            this.updateRegistration(10, textObservable);
            if (textObservable != null) {
               text = textObservable.get();
            } else {
               text = null;
            }
         } else {
            text = null;
         }

         if ((dirty & 26624L) != 0L) {
            ObservableInt isAuditRecordObservable;
            if (model != null) {
               isAuditRecordObservable = model.recordVisibility;
            } else {
               isAuditRecordObservable = null;
            }

            this.updateRegistration(11, isAuditRecordObservable);
            if (isAuditRecordObservable != null) {
               isAuditRecord = isAuditRecordObservable.get();
            } else {
               isAuditRecord = 0;
            }
         } else {
            isAuditRecord = 0;
         }

         // 28672 is 24576 plus 4096, the annexMoreVisibility bit.
         if ((dirty & 28672L) != 0L) {
            ObservableInt isAllShowObservable;
            if (model != null) {
               isAllShowObservable = model.annexMoreVisibility;
            } else {
               isAllShowObservable = null;
            }

            this.updateRegistration(12, isAllShowObservable);
            if (isAllShowObservable != null) {
               isAllShow = isAllShowObservable.get();
            } else {
               isAllShow = 0;
            }
         } else {
            isAllShow = 0;
         }
      } else {
         // These defaults never reach a view, because every setter below is guarded by a mask
         // inside 32511, which the outer test found clear.
         isAllShow = 0;
         baseText = null;
         text = null;
         remarks = null;
         isAudit = 0;
         attachmentLoadMoreCommand = null;
         aduitPrompt = null;
         auditRecordCommand = null;
         annexLoadMoreCommand = null;
         isShow = 0;
         toolbarViewModel = null;
         isUnAudit = 0;
         isAllShow1 = 0;
         isAuditRecord = 0;
         auditType = null;
         waitAduitPrompt = null;
      }

      // Writes use the same masks as the reads above, so a view property is touched only when its
      // source was reread.
      if ((dirty & 28672L) != 0L) {
         this.annexLoadMoreView.setVisibility(isAllShow);
      }

      if ((dirty & 24576L) != 0L) {
         ViewAdapter.onClickCommand(this.annexLoadMoreView, annexLoadMoreCommand, false);
         ViewAdapter.onClickCommand(this.attachmentLoadMoreView, attachmentLoadMoreCommand, false);
         ViewAdapter.onClickCommand(this.auditRecordView, auditRecordCommand, false);
         // The toolbar binding receives the model's self field as its view model;
         // executeBindingsOn at the end runs the toolbar's pending bindings.
         this.toolbar.setToolbarViewModel(toolbarViewModel);
      }

      if ((dirty & 24577L) != 0L) {
         this.attachmentLoadMoreView.setVisibility(isAllShow1);
      }

      if ((dirty & 24592L) != 0L) {
         this.baseTextView.setVisibility(isShow);
      }

      if ((dirty & 25088L) != 0L) {
         // TextViewBindingAdapter.setText leaves the view alone when its text already equals the
         // new value. That stops a watcher's write into the model from echoing back as a second
         // edit.
         TextViewBindingAdapter.setText(this.baseTextView, baseText);
      }

      // Listeners are attached only on a full rebind. They need no reattaching on a model swap
      // because they read the current viewModel each time they fire. Null before, on and after
      // callbacks leave only the inverse listener active.
      if ((dirty & 16384L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.baseTextView, null, null, null, this.baseTextWatcher);
         TextViewBindingAdapter.setTextWatcher(this.auditTypeView, null, null, null, this.auditTypeWatcher);
         TextViewBindingAdapter.setTextWatcher(this.auditPromptView, null, null, null, this.remarksWatcher);
         TextViewBindingAdapter.setTextWatcher(this.waitPromptView, null, null, null, this.auditPromptWatcher);
      }

      if ((dirty & 25600L) != 0L) {
         TextViewBindingAdapter.setText(this.auditTypeView, text);
      }

      if ((dirty & 24704L) != 0L) {
         // titleView shows remarks but gets no watcher, so it is one-way, as is auditRecordView.
         TextViewBindingAdapter.setText(this.titleView, remarks);
      }

      if ((dirty & 24640L) != 0L) {
         TextViewBindingAdapter.setText(this.auditPromptView, aduitPrompt);
      }

      if ((dirty & 24608L) != 0L) {
         // auditPromptView's text and visibility come from two different observables,
         // annexCountText and annexSectionVisibility, and are written under separate masks.
         this.auditPromptView.setVisibility(isAudit);
      }

      if ((dirty & 24580L) != 0L) {
         this.remarksLayout.setVisibility(isUnAudit);
      }

      if ((dirty & 24578L) != 0L) {
         TextViewBindingAdapter.setText(this.waitPromptView, waitAduitPrompt);
      }

      if ((dirty & 24584L) != 0L) {
         // auditRecordView takes recordTitle as text, recordVisibility as visibility and
         // historyCommand as its click handler.
         TextViewBindingAdapter.setText(this.auditRecordView, auditType);
      }

      if ((dirty & 26624L) != 0L) {
         this.auditRecordView.setVisibility(isAuditRecord);
      }

      // Runs the included toolbar's pending bindings at the end of every pass, whatever this
      // binding's own bits were.
      ViewDataBinding.executeBindingsOn(this.toolbar);
   }

   /**
    * Passes the owner to the toolbar so that both bindings follow the same lifecycle.
    */
   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * 32 is the variable id used for the view model, matching notifyPropertyChanged in
    * setViewModel; any other id is reported as not handled.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if (32 == variableId) {
         this.setViewModel((AuditViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(@Nullable AuditViewModel viewModel) {
      // The reference is stored before the bit is set, so the pass that the bit triggers sees the
      // new model.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8192L;
      }

      // Tells listeners on this binding that the view model variable changed, then schedules the
      // rebind that bit 8192 calls for.
      this.notifyPropertyChanged(32);
      super.requestRebind();
   }
}
