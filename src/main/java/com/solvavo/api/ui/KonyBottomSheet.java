/*
 * Presents one content view as a Material bottom sheet dialog, with its dim level, peek height and
 * state adjustable and its lifecycle reported through optional single-method callbacks. The
 * constructor registers show and dismiss listeners, while setContentView finds the sheet's
 * BottomSheetBehavior from the content's parent and installs one BottomSheetCallback that turns
 * state changes and slide offsets into calls on the stored callbacks. setPeekHeight,
 * setSkipCollapsed and setState work only after setContentView has created the behavior, and do
 * nothing before then. Each callback field is read through a static getter when the event happens,
 * so listeners can be replaced at any time.
 */
package com.solvavo.api.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;
import com.solvavo.api.util.CommonUtil;

/**
 * The Class KonyBottomSheet is the BottomSheet Widget supporting parts in BottomSheet
 * Dialog.
 * <p>
 * Sheet state changes, slides, showing and dismissing are forwarded to the registered callbacks.
 */

public class KonyBottomSheet extends BottomSheetDialog implements KonyWidget {

    private static final String TAG = "KonyBottomSheet";

    /**
     * Starts at 0.6 and is overwritten only by setBlurPercent, which is also the only place that
     * passes it to the window.
     */
    private float dimAmount = 0.6f;
    /**
     * Null until setContentView runs; the behavior setters check for null and silently drop calls
     * made before then.
     */
    private BottomSheetBehavior<View> behavior;
    /**
     * The view last passed to setContentView, returned by getViewObject and emptied by removeAll.
     */
    private View contentView;

    /**
     * Every callback is optional; a null field means the matching event is ignored.
     */
    private ExpandedCallback expandedCallback;
    private CollapsedCallback collapsedCallback;
    private DraggingCallback draggingCallback;
    private SettlingCallback settlingCallback;
    private SlideCallback slideCallback;
    private DismissCallback dismissCallback;
    private ShowCallback showCallback;

    /**
    * Set the blur value for background of the bottom sheet
    *
    * @param blurPercent blurPercent to set(0-100)
    **/
    public void setBlurPercent(int blurPercent) {
        KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(0, TAG, "SetBlur = " + blurPercent + "");
        // The percent is inverted into a dim amount: 0 gives 1.0, 40 gives 0.6 and 100 gives 0.0.
        // Input of 150 gives abs(1 - 1.5) = 0.5, so values outside 0-100 fold back instead of
        // failing.
        dimAmount = Math.abs(1.0f - blurPercent / 100f);

        // Without a window the new value is only kept in the field.
        if(getWindow()!=null){
            getWindow().setDimAmount(dimAmount);
        }
    }

    /**
     * Each setter replaces any earlier listener of its kind; passing null turns that event off.
     */
    public void setCollapsedCallbackListener(CollapsedCallback callback){
        this.collapsedCallback = callback;
    }

    public void setExpandedCallbackListener(ExpandedCallback callback){
        this.expandedCallback = callback;
    }

    public void setDismissCallbackListener(DismissCallback callback){
        this.dismissCallback = callback;
    }

    public void setDraggingCallbackListener(DraggingCallback callback){
        this.draggingCallback = callback;
    }

    public void setSettlingCallbackListener(SettlingCallback callback){
        this.settlingCallback = callback;
    }

    public void setSlideCallbackListener(SlideCallback callback){
        this.slideCallback = callback;
    }

    public void setShowCallbackListener(ShowCallback callback){
        this.showCallback = callback;
    }

    /**
    * Constructor
    *
    * @param context Context to bind to.
    */
    public KonyBottomSheet(@NonNull  Context context) {
        super(context);
        // Registering here means show and dismiss are reported for every instance, whenever the
        // callbacks are set.
        this.setOnDismissListener(onDismissListener);
        this.setOnShowListener(onShowListener);
    }

    /**
     * Shows the BottomSheetDialog, unless there is no current activity or it is finishing.
     */
    @Override
    public void show() {
        KonyMain konyMain = KonyMain.getActContext();
        // Showing is skipped without error when there is no current activity or it is finishing,
        // so no window is added to an activity that is going away.
        if (konyMain == null || konyMain.isFinishing()) {
            return;
        }
        CommonUtil.ѡѡѡѡѡѡ0461ѡ(this);

        super.show();

    }

    private DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // On SDK levels below Jelly Bean the decor view's focus is cleared before the callback
            // runs; later levels skip this step.
            if(KonyMain.mSDKVersion < Build.VERSION_CODES.JELLY_BEAN && getWindow()!=null)
                getWindow().getDecorView().clearFocus();

            // Runs for every dismissal, including one started when the sheet is dragged to
            // STATE_HIDDEN.
            if(getDismissCallback(KonyBottomSheet.this) != null){
                getDismissCallback(KonyBottomSheet.this).onDismissed();
            }
        }
    };

    private DialogInterface.OnShowListener onShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            // Fires when the dialog window is shown, not when the sheet finishes expanding;
            // expansion is reported separately through onStateChanged.
            if(getShowCallback(KonyBottomSheet.this) != null){
                getShowCallback(KonyBottomSheet.this).onShown();
            }
        }
    };

    /**
     * setContentView
     *
     * <NOTE>
     * Sets the view as the sheet content and hooks the bottom sheet behavior callbacks.
     * </NOTE>
     *
     */
    @Override
    public void setContentView(View view) {
        // An Android view can have only one parent and adding one that already has a parent
        // throws, so it is detached first.
        detachFromParent(view);
        this.contentView = view;
        super.setContentView(contentView);
        // BottomSheetDialog wraps the content in its own sheet container, so the behavior is
        // looked up on the content's parent; calling this again replaces both the behavior and its
        // callback.
        behavior = BottomSheetBehavior.from((View)contentView.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Collapsed, expanded, dragging and settling go to their callbacks; any other
                // state, such as half-expanded, falls to default and is ignored.
                switch (newState){
                    case BottomSheetBehavior.STATE_COLLAPSED:{
                        if(getCollapsedCallback(KonyBottomSheet.this) != null){
                            getCollapsedCallback(KonyBottomSheet.this).onCollapsed();
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_EXPANDED:{
                        if(getExpandedCallback(KonyBottomSheet.this) != null){
                            getExpandedCallback(KonyBottomSheet.this).onExpanded();
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_DRAGGING:{
                        if(getDraggingCallback(KonyBottomSheet.this) != null){
                            getDraggingCallback(KonyBottomSheet.this).onDragging();
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_HIDDEN:{
                        // A hidden sheet has no callback of its own; closing the dialog here fires
                        // onDismissListener and so the DismissCallback.
                        dismiss();
                        break;
                    }
                    case BottomSheetBehavior.STATE_SETTLING:{
                        if(getSettlingCallback(KonyBottomSheet.this) != null){
                            getSettlingCallback(KonyBottomSheet.this).onSettling();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The behavior gives 0 at peek height, 1 when fully expanded and negative values
                // while moving toward hidden.
                if(getSlideCallback(KonyBottomSheet.this) != null){
                    getSlideCallback(KonyBottomSheet.this).onSlideOffset(slideOffset);
                }
            }
        });
    }

    //if the view is already attached to a parent, remove it from there
    //before it is added to the bottomsheet.
    private void detachFromParent(View view){
        ViewGroup parent = (ViewGroup)view.getParent();
        // A null parent means the view is free and nothing needs changing.
        if(parent!=null) {
            KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(0,TAG,"The child being added already has a parent so removing it");
            parent.removeView(view);
        }
    }

    @Override
    public void dismiss() {
        // Only delegates; dismissal is reported through onDismissListener.
        super.dismiss();
    }

    public void setPeekHeight(int peekHeight){
        // Ignored before setContentView; the height is in pixels, as BottomSheetBehavior expects.
        if(behavior!=null)
            behavior.setPeekHeight(peekHeight);
    }

    public void setSkipCollapsed(boolean skipCollapsed){
        // Ignored before setContentView; when true, a sheet moving down from expanded skips
        // collapsed, and reaching hidden dismisses the dialog.
        if(behavior!=null)
            behavior.setSkipCollapsed(skipCollapsed);
    }

    public void setState(int state){
        if(behavior!=null){
            // Only collapsed and expanded are accepted; any other value, STATE_HIDDEN included, is
            // dropped, so this method can never hide or dismiss the sheet.
            if(state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_EXPANDED)
                behavior.setState(state);
        }
    }

    /**
     * removeAll
     *
     * <NOTE>
     * Method used for internal purpose it Removes all the children's added to bottomsheet.
     * </NOTE>
     */
    public void removeAll() {
        // Only a ViewGroup has children to clear; a plain View or a null content view is left
        // unchanged.
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).removeAllViews();
        }
    }

    /**
     * Method used for internal purpose it provides the View object for this
     * widget.
     * <NOTE>
     * This method should not be called by the client. For internal purposes only.
     * </NOTE>
     *
     * @return the object
     */

    public View getViewObject() {
        // Null until setContentView has been called.
        return this.contentView;
    }

    /**
     * Gets the kony widget type.
     *
     * @return the kony widget type
     * <NOTE>
     * This method should not be called by the client. For internal purposes only.
     * </NOTE>
     */
    public String getKonyWidgetType() {
        // A fixed type name, the same for every instance.
        return "KonyBottomSheet";
    }

    /**
     * These static accessors return the instance fields as they are at the moment of the call; a
     * null bottomSheet argument throws NullPointerException.
     */
    public static ExpandedCallback getExpandedCallback(KonyBottomSheet bottomSheet) {
        return bottomSheet.expandedCallback;
    }

    public static CollapsedCallback getCollapsedCallback(KonyBottomSheet bottomSheet) {
        return bottomSheet.collapsedCallback;
    }

    public static DraggingCallback getDraggingCallback(KonyBottomSheet bottomSheet) {
        return bottomSheet.draggingCallback;
    }

    public static SettlingCallback getSettlingCallback(KonyBottomSheet bottomSheet) {
        return bottomSheet.settlingCallback;
    }

    public static SlideCallback getSlideCallback(KonyBottomSheet bottomSheet) {
        return bottomSheet.slideCallback;
    }

    public static DismissCallback getDismissCallback(KonyBottomSheet bottomSheet) {
        return bottomSheet.dismissCallback;
    }

    public static ShowCallback getShowCallback(KonyBottomSheet bottomSheet) {
        return bottomSheet.showCallback;
    }

    /**
     * Each interface has exactly one method, so listeners can be written as lambdas.
     */
    public interface ExpandedCallback {
        void onExpanded();
    }

    public interface CollapsedCallback {
        void onCollapsed();
    }

    public interface DismissCallback {
        void onDismissed();
    }

    public interface DraggingCallback {
        void onDragging();
    }

    public interface SettlingCallback {
        void onSettling();
    }

    public interface SlideCallback {
        /**
         * Receives the raw offset from onSlide on each movement of the sheet.
         */
        void onSlideOffset(float slideOffset);
    }

    public interface ShowCallback {
        void onShown();
    }
}
