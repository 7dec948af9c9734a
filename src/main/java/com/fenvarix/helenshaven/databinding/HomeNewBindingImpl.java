/*
 * Connects the home screen's views to fields and sends clicks on seventeen of them to one SpaHome
 * handler. The constructor gathers the view tree into a 25-slot array and hands the slots to the
 * superclass. It then builds one OnClickListener per clickable view, each carrying a source id
 * from 1 to 17, and calls invalidateAll. invalidateAll sets dirty bit 0x2, and the executeBindings
 * pass that follows attaches the listeners. A click returns through _internalCallbackOnClick with
 * its source id. That method reads mHandler at click time, so setHandler can change the target
 * without attaching the listeners again.
 */
package com.fenvarix.helenshaven.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.helenshaven.R;

/**
 * Implements the click listener's Listener interface so that all seventeen listeners route back
 * into one switch keyed by source id, instead of each holding a reference to the handler.
 */
public class HomeNewBindingImpl extends HomeNewBinding implements com.fenvarix.helenshaven.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts need mapping, so mapBindings resolves every slot from this
     * layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to array slots 18 to 24. Slots 0
        // to 17 are found by mapBindings through the binding tags those views carry in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 18);
        sViewsWithIds.put(R.id.headerLyt, 19);
        sViewsWithIds.put(R.id.ivReqImg, 20);
        sViewsWithIds.put(R.id.tvRequest, 21);
        sViewsWithIds.put(R.id.ivRightArrow, 22);
        sViewsWithIds.put(R.id.menuLyt, 23);
        sViewsWithIds.put(R.id.footerLyt, 24);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept here because the superclass constructor
     * takes no parameter for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field wraps this binding with a source id one less than the number in its
     * name. For example, mCallback17 carries id 16, which _internalCallbackOnClick sends to
     * onDirectionsClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The array size of 25 covers slots 0 to 24. The highest slot used is 24, footerLyt in
     * sViewsWithIds, so a smaller size would leave that view out of the array.
     */
    public HomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass's parameter order, not the slot order. That is why
     * bindings[24], the footerLyt slot, comes first. The 0 passed as the local field count means
     * no observable fields are tracked, which is why onFieldChange always returns false.
     */
    private HomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tag that each expression-bound view carried so mapBindings could find it.
        // This leaves the view's tag free for the app's own use.
        this.ivAboutUs.setTag(null);
        this.ivAccount.setTag(null);
        this.ivBlog.setTag(null);
        this.ivContactUs.setTag(null);
        this.ivGallery.setTag(null);
        this.ivNotifications.setTag(null);
        this.ivReviews.setTag(null);
        this.ivServices.setTag(null);
        this.ivShop.setTag(null);
        this.ivSpecials.setTag(null);
        this.ivStaff.setTag(null);
        // Assigned after super() returns, because slot 0 is not passed to the superclass and this
        // final field must be set in the constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reqLyt.setTag(null);
        this.tvConnect.setTag(null);
        this.tvDirections.setTag(null);
        this.tvHome.setTag(null);
        this.tvHours.setTag(null);
        this.tvShare.setTag(null);
        // Links the root view to this binding, so a later lookup by that view returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback17 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 16);
        mCallback15 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 14);
        mCallback13 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 12);
        mCallback11 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 15);
        mCallback14 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 13);
        mCallback12 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 11);
        mCallback10 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 17);
        mCallback7 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.fenvarix.helenshaven.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. Until that pass runs, none of the views has a click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHandler((com.fenvarix.helenshaven.SpaHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.fenvarix.helenshaven.SpaHome Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvarix.helenshaven.SpaHome handler = mHandler;
        // Attaches each view's listener only on a full invalidation. For example, ivNotifications
        // receives mCallback2, whose source id 1 leads to onNotificationClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAboutUs.setOnClickListener(mCallback8);
            this.ivAccount.setOnClickListener(mCallback11);
            this.ivBlog.setOnClickListener(mCallback13);
            this.ivContactUs.setOnClickListener(mCallback12);
            this.ivGallery.setOnClickListener(mCallback9);
            this.ivNotifications.setOnClickListener(mCallback2);
            this.ivReviews.setOnClickListener(mCallback10);
            this.ivServices.setOnClickListener(mCallback4);
            this.ivShop.setOnClickListener(mCallback6);
            this.ivSpecials.setOnClickListener(mCallback7);
            this.ivStaff.setOnClickListener(mCallback5);
            this.reqLyt.setOnClickListener(mCallback3);
            this.tvConnect.setOnClickListener(mCallback15);
            this.tvDirections.setOnClickListener(mCallback17);
            this.tvHome.setOnClickListener(mCallback14);
            this.tvHours.setOnClickListener(mCallback16);
            this.tvShare.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback2 on ivNotifications.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onNotificationClick();
                }
                break;
            }
            // Id 2 comes from mCallback3, which executeBindings places on the reqLyt container
            // rather than on an image or text view.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReqApptsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onServicesClick();
                }
                break;
            }
            // Id 4 comes from mCallback5 on ivStaff.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onStaffClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onShopClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSpecialsClick();
                }
                break;
            }
            // Id 7 comes from mCallback8 on ivAboutUs.
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAboutUs();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onGalleryClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReviews();
                }
                break;
            }
            // Id 10 comes from mCallback11 on ivAccount.
            case 10: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAccount();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onContactUs();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBlogClick();
                }
                break;
            }
            // Id 13 comes from mCallback14 on tvHome. The text views from tvHome onward use ids 13
            // to 17.
            case 13: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onHomeClick();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onConnectClick();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onHoursClick();
                }
                break;
            }
            // Id 16 comes from mCallback17 on tvDirections.
            case 16: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDirectionsClick();
                }
                break;
            }
            // Id 17 is the highest source id. It comes from mCallback18 on tvShare.
            case 17: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.fenvarix.helenshaven.SpaHome handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onShareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
