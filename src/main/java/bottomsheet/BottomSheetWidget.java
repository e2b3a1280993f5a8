/*
 * Wraps a KonyBottomSheet as a script-facing widget whose properties live in the LuaWidget table
 * and reach the native sheet only while it is attached. Property writes made before the first read
 * are buffered in pendingProperties. The first read or show loads the model's "basicConfig",
 * replays the buffer and moves displayMode from MODE_NORMAL to MODE_RESTORE. show registers with
 * SheetRegistry and reaches showSheet through postShow, which builds the sheet with createSheet
 * when the field щщщ0449щщщ says detached. Each listener field posts the matching stored script
 * callback as a Message to the Lua handler, and dismissal ends in onHideComplete, which tears the
 * sheet down again.
 */
package bottomsheet;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.KonyBottomSheet;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.api.ui.flex.KonyFlexLayout;
import com.solvavo.api.util.CommonUtil;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;
import com.solvavo.vmintf.KonyJSVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class BottomSheetWidget extends LuaWidget
{

    /**
     * Property keys: these strings are read from the constructor's config, stored in the widget
     * table and matched by setProperty after interning.
     */
    public static final String SKIP_COLLAPSED_KEY = "skipCollapsed";

    public static final String PEEK_HEIGHT_KEY = "peekHeight";

    public static final String CONTENT_WIDGET_KEY = "contentWidget";

    public static final String ON_COLLAPSED_KEY = "onCollapsed";

    public static final String ON_EXPANDED_KEY = "onExpanded";

    public static final String ON_DRAGGING_STARTED_KEY = "onDraggingStarted";

    public static final String ON_SETTLED_KEY = "onSettled";

    public static final String ON_DISMISS_KEY = "onDismiss";

    public static final String ON_SLIDING_KEY = "onSliding";

    public static final String ON_SHOW_KEY = "onShow";

    public static final String BACKGROUND_TRANSPARENCY_KEY = "backgroundTransparency";

    private static final String MODEL_NAME = "BottomSheetModel";

    /**
     * Values held by щщщ0449щщщ: createSheet sets attached and cleanup sets detached, and the
     * methods that push values to bottomSheet check it first.
     */
    public static int STATE_DETACHED = 0;

    public static int STATE_ATTACHED = 1;

    /**
     * displayMode steps: NORMAL means the model config is not loaded yet and writes are buffered,
     * PENDING is set only while loadConfigFromModel runs, and RESTORE means writes go straight to
     * the table.
     */
    public static int MODE_NORMAL = 0;

    public static int MODE_PENDING = 1;

    public static int MODE_RESTORE = 2;

    public int displayMode = MODE_NORMAL;

    private LuaTable config;

    public Object callback = null;

    /**
     * Script callbacks copied from the table by createSheet or setProperty; null means the
     * matching sheet event posts nothing.
     */
    private Object onCollapsedCallback = null;

    private Object onExpandedCallback = null;

    private Object onDraggingStartedCallback = null;

    private Object onDismissCallback = null;

    private Object onSlidingCallback = null;

    private Object onSettledCallback = null;

    private Object onShowCallback = null;

    public KonyBottomSheet bottomSheet;

    public View viewObject;

    /**
     * Set by requestHide so that the dismissal which follows does a full resetState rather than a
     * plain cleanup.
     */
    private boolean pendingHide;

    /**
     * Buffered writes keyed by property, made while displayMode is MODE_NORMAL; a later write to
     * the same key replaces the earlier one, and the map is dropped after replay.
     */
    private HashMap<Object, Object> pendingProperties;

    public LuaWidget contentWidget;

    /**
     * Called by the sheet on dismissal: posts onDismiss first and then tears down through
     * onHideComplete, so the callback is queued before the sheet and its content are released.
     */
    public KonyBottomSheet.DismissCallback dismissListener = new KonyBottomSheet.DismissCallback() {
        @Override
        public void onDismissed()
        {
            sendCallbackMessage(getDismissCallback(BottomSheetWidget.this));
            onHideComplete();
        }
    };

    public KonyBottomSheet.ExpandedCallback expandedListener = new KonyBottomSheet.ExpandedCallback() {
        @Override
        public void onExpanded()
        {
            sendCallbackMessage(getExpandedCallback(BottomSheetWidget.this));
        }
    };

    public KonyBottomSheet.CollapsedCallback collapsedListener = new KonyBottomSheet.CollapsedCallback() {

        @Override
        public void onCollapsed()
        {
            sendCallbackMessage(getCollapsedCallback(BottomSheetWidget.this));
        }
    };

    public KonyBottomSheet.DraggingCallback draggingListener = new KonyBottomSheet.DraggingCallback() {

        @Override
        public void onDragging() 
        {
            sendCallbackMessage(getDraggingCallback(BottomSheetWidget.this));
        }
    };
    public KonyBottomSheet.SettlingCallback settlingListener = new KonyBottomSheet.SettlingCallback() {

        @Override
        public void onSettling()
        {
            sendCallbackMessage(getSettledCallback(BottomSheetWidget.this));
        }
    };

    public KonyBottomSheet.SlideCallback slideListener = new KonyBottomSheet.SlideCallback() {

        @Override
        public void onSlideOffset(float slideOffset) 
        {
            // Forwards each slide offset to the onSliding callback as a progress message carrying
            // the float.
            sendProgressMessage(getSlidingCallback(BottomSheetWidget.this), slideOffset);
        }
    };

    public KonyBottomSheet.ShowCallback showListener = new KonyBottomSheet.ShowCallback() {

        @Override
        public void onShown() 
        {
            sendCallbackMessage(getShowCallback(BottomSheetWidget.this));
        }
    };

    /**
     * The config entries are copied through applyConfig, which calls super.setTable, so they
     * bypass this class's buffering even though displayMode is already MODE_NORMAL here.
     */
    public BottomSheetWidget(LuaTable config) {
        super(0, config != null ? config.map.size() : 0, 1f, true);
        this.config = config;
        applyConfig(config);
    }

    /**
     * Copies each known key whose value is not LuaNil.nil; other keys in settings are ignored, and
     * a null table does nothing.
     */
    private void applyConfig(LuaTable settings) {
        if (settings == null)
            return;
        Object value = null;
        if ((value = settings.getTable(PEEK_HEIGHT_KEY)) != LuaNil.nil) {
            super.setTable(PEEK_HEIGHT_KEY, value);
        }
        if ((value = settings.getTable(SKIP_COLLAPSED_KEY)) != LuaNil.nil) {
            super.setTable(SKIP_COLLAPSED_KEY, value);
        }
        if ((value = settings.getTable(CONTENT_WIDGET_KEY)) != LuaNil.nil) {
            super.setTable(CONTENT_WIDGET_KEY, value);
        }
        if ((value = settings.getTable(ON_COLLAPSED_KEY)) != LuaNil.nil) {
            super.setTable(ON_COLLAPSED_KEY, value);
        }
        if ((value = settings.getTable(ON_DISMISS_KEY)) != LuaNil.nil) {
            super.setTable(ON_DISMISS_KEY, value);
        }
        if ((value = settings.getTable(ON_DRAGGING_STARTED_KEY)) != LuaNil.nil) {
            super.setTable(ON_DRAGGING_STARTED_KEY, value);
        }
        if ((value = settings.getTable(ON_EXPANDED_KEY)) != LuaNil.nil) {
            super.setTable(ON_EXPANDED_KEY, value);
        }
        if ((value = settings.getTable(ON_SETTLED_KEY)) != LuaNil.nil) {
            super.setTable(ON_SETTLED_KEY, value);
        }
        if ((value = settings.getTable(ON_SLIDING_KEY)) != LuaNil.nil) {
            super.setTable(ON_SLIDING_KEY, value);
        }
        if ((value = settings.getTable(ON_SHOW_KEY)) != LuaNil.nil) {
            super.setTable(ON_SHOW_KEY, value);
        }
        if ((value = settings.getTable(BACKGROUND_TRANSPARENCY_KEY)) != LuaNil.nil) {
            super.setTable(BACKGROUND_TRANSPARENCY_KEY, value);
        }
    }

    /**
     * Builds a new native sheet from the current table values and marks the widget attached. The
     * content widget may be given as a widget or as a String, which WidgetResolver turns into one;
     * any other value is skipped. A non-null converted number is cast to Double and truncated, so
     * a converted 120.7 gives a peek height of 120. Listeners are registered last.
     */
    public void createSheet() {
        bottomSheet = new KonyBottomSheet(KonyMain.getActContext());
        Object value = null;
        if ((value = super.getTable(CONTENT_WIDGET_KEY)) != LuaNil.nil) {
            if (value instanceof String) {
                value = WidgetResolver.resolveWidget(value);
            }
            if (value instanceof LuaWidget) {
                attachContent((LuaWidget) value);
            }
        }
        if ((value = super.getTable(PEEK_HEIGHT_KEY)) != LuaNil.nil) {
            value = CommonUtil.ѡ0461ѡѡ0461ѡѡѡ(value, 1);
            if (value != null) {
                bottomSheet.setPeekHeight(((Double) value).intValue());
            }
        }
        if ((value = super.getTable(SKIP_COLLAPSED_KEY)) != LuaNil.nil) {
            value = CommonUtil.ѡѡѡѡѡ0461ѡѡ(value);
            if (value != null) {
                bottomSheet.setSkipCollapsed((boolean) value);
            }
        }
        if ((value = super.getTable(BACKGROUND_TRANSPARENCY_KEY)) != LuaNil.nil) {
            value = CommonUtil.ѡ0461ѡѡ0461ѡѡѡ(value, 1);
            if (value != null) {
                bottomSheet.setBlurPercent(((Double) value).intValue());
            }
        }
        if ((value = super.getTable(ON_COLLAPSED_KEY)) != LuaNil.nil) {
            onCollapsedCallback = value;
        }
        if ((value = super.getTable(ON_EXPANDED_KEY)) != LuaNil.nil) {
            onExpandedCallback = value;
        }
        if ((value = super.getTable(ON_DRAGGING_STARTED_KEY)) != LuaNil.nil) {
            onDraggingStartedCallback = value;
        }
        if ((value = super.getTable(ON_DISMISS_KEY)) != LuaNil.nil) {
            onDismissCallback = value;
        }
        if ((value = super.getTable(ON_SLIDING_KEY)) != LuaNil.nil) {
            onSlidingCallback = value;
        }
        if ((value = super.getTable(ON_SHOW_KEY)) != LuaNil.nil) {
            onShowCallback = value;
        }
        if ((value = super.getTable(ON_SETTLED_KEY)) != LuaNil.nil) {
            onSettledCallback = value;
        }

        bottomSheet.setDismissCallbackListener(dismissListener);
        bottomSheet.setExpandedCallbackListener(expandedListener);
        bottomSheet.setCollapsedCallbackListener(collapsedListener);
        bottomSheet.setDraggingCallbackListener(draggingListener);
        bottomSheet.setSettlingCallbackListener(settlingListener);
        bottomSheet.setSlideCallbackListener(slideListener);
        bottomSheet.setShowCallbackListener(showListener);
        // Must come last, because setProperty and setStateFromValue return early until the state
        // is attached, and later setTable calls reach setProperty only after it.
        щщщ0449щщщ = STATE_ATTACHED;
    }

    /**
     * Releases the previous content and clears the sheet's views before adopting the new content,
     * so the sheet holds one content view at a time. A KonyFlexLayout root is flagged as a
     * template from a bottom sheet before it becomes the content view.
     */
    private void attachContent(LuaWidget content) {
        releaseSheet();
        this.contentWidget = content;
        this.contentWidget.setParent(this);
        this.contentWidget.Ѣ046204620462ѢѢ04620462(this);
        View contentView = this.contentWidget.getWidget();
        if (contentView instanceof KonyFlexLayout) {
            ((KonyFlexLayout) contentView).setAsTemplate(true);
            ((KonyFlexLayout) contentView).setIsFromBottomSheet(true);
        }
        bottomSheet.setContentView(contentView);
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * The widget has no view of its own; its content is shown through bottomSheet. The overrides
     * that follow return fixed values or do nothing.
     */
    @Override
    public View getWidget() {
        return null;
    }

    public void setVisibility(boolean visibility) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setFontColor(Object[] fontColor) {
    }

    public void setFocus() {
    }

    public void setWeight() {
    }

    public LuaWidget getParent() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public Object getProperty(String key) {
        return null;
    }

    public Hashtable getProperties() {
        return null;
    }

    public LuaWidget getChildWidget(String id) {
        return null;
    }

    public ArrayList<LuaWidget> getChildWidgets() {
        return null;
    }

    public String getType() {
        return "BottomSheet";
    }

    public String getID() {
        return null;
    }

    public void setBackgroundAlpha(int alpha) {
    }

    public void setOrientation(int value) {
    }

    public void handleOrientationChange(int currentOrientation) {
    }

    /**
     * Acts only while the sheet is showing: it closes the soft keyboard, dismisses the sheet and
     * unregisters from SheetRegistry. A hidden or never-built sheet is left as it is.
     */
    public void hideSheet() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            KonyMain.getActContext().closeVKeyBoard();
            bottomSheet.dismiss();
            if (SheetRegistry.getInstance() != null) {
				 SheetRegistry.getInstance().unregister(this);
			}
        }
    }

    /**
     * Frees the current content widget and removes every view from the sheet without changing the
     * attach state; attachContent calls it before swapping content.
     */
    private void releaseSheet() {
        if (contentWidget != null) {
            contentWidget.cleanup();
        }
        if (bottomSheet != null) {
            bottomSheet.removeAll();
        }
    }

    /**
     * Registers before showing. On the main looper thread, the work is posted to the Lua handler,
     * which calls postShow through invokeShow; on any other thread, postShow runs at once.
     */
    public void show() {
        if (SheetRegistry.getInstance() != null) {
            SheetRegistry.getInstance().register(this);
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            KonyMain.getLuaHandler().post(new Runnable() {
        public void run()
        {
            invokeShow(BottomSheetWidget.this);
        }
    });

        } else {
            postShow();
        }

    }

    /**
     * Loads the model config if it is not loaded yet, so the sheet is built from complete values,
     * then hands showSheet to KonyMain.runOnMainThread.
     */
    private void postShow() {
        if (displayMode == MODE_NORMAL) {
            applyDeferredMode();
        }
        KonyMain.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                showSheet();
            }
        });
    }

    /**
     * Does the same preparation as postShow but only builds the sheet, without showing it.
     */
    private void showIfReady() {
        if (displayMode == MODE_NORMAL) {
            applyDeferredMode();
        }
        if (щщщ0449щщщ == STATE_DETACHED) {
            createSheet();
        }
    }

    /**
     * Builds the sheet on first use or after cleanup. If there is no activity context or current
     * form, it returns without building or showing anything.
     */
    public void showSheet()
    {
        if (щщщ0449щщщ == STATE_DETACHED) {
            if (KonyMain.getActContext() == null
                    || KonyMain.getActContext().getCurrentForm() == null) {
                return;
            }
            createSheet();
        }
                if (bottomSheet != null)
                {
                    bottomSheet.show();
                }
            }

            /**
             * The model config goes in first and the buffered writes second, so when a key is set
             * both ways the buffered value wins. Both paths use super.setTable, so they reach the
             * table but not the native sheet. Example: if basicConfig holds a peekHeight of 100
             * and a setTable of 200 was made before the first read, the table ends with 200.
             */
            private void loadConfigFromModel() {
                applyConfig((LuaTable) KonyJSVM.getModelProperty(getJSObject(), "basicConfig"));
        if (pendingProperties != null) {
            for (Object key : pendingProperties.keySet()) {
                super.setTable(key, pendingProperties.get(key));
            }
            pendingProperties = null;
        }
    }

    // Loads the model's basic config once, then replays the buffered property writes.
    private void applyDeferredMode() {
        // The mode leaves MODE_NORMAL before the load, so a getTable reached during the load does
        // not start another load.
        displayMode = MODE_PENDING;
        loadConfigFromModel();
        displayMode = MODE_RESTORE;
    }

    @Override
    public void setTable(Object key, Object obj) {
        // Writes are buffered until the model's config has been loaded.
        if (displayMode == MODE_NORMAL) {
            if (pendingProperties == null) {
                pendingProperties = new HashMap<>();
            }
            pendingProperties.put(key, obj);
            return;
        }
        // Past the buffering step, the table is always updated, but the native sheet only when
        // attached; while detached the value waits in the table for createSheet.
        super.setTable(key, obj);
        if (щщщ0449щщщ == STATE_ATTACHED) {
            setProperty(key, obj);
        }
    }

    /**
     * Pushes one changed property onto the native sheet. The key is cast to String and interned so
     * the == checks against the constant keys match by value; a non-String key throws
     * ClassCastException. For content, peek height, skip-collapsed and transparency, a null or nil
     * value leaves the sheet unchanged, while for the callback keys it clears the stored callback.
     */
    public void setProperty(Object key, Object obj) {
        if (щщщ0449щщщ == STATE_DETACHED)
            return;
        String k = ((String) key).intern();
        if (k == CONTENT_WIDGET_KEY && obj != null && obj != LuaNil.nil) {
            Object uiObj = obj;
            if (uiObj instanceof String) {
                uiObj = WidgetResolver.resolveWidget(uiObj);
            }

            if (uiObj instanceof LuaWidget) {
                attachContent((LuaWidget) uiObj);
            }
        }
        if (k == PEEK_HEIGHT_KEY && obj != null && obj != LuaNil.nil) {
            Object value = CommonUtil.ѡ0461ѡѡ0461ѡѡѡ(obj, 1);
            if (value != null) {
                bottomSheet.setPeekHeight(((Double) value).intValue());
            }
        }
        if (k == SKIP_COLLAPSED_KEY && obj != null && obj != LuaNil.nil) {
            Object value = CommonUtil.ѡѡѡѡѡ0461ѡѡ(obj);
            if (value != null) {
                bottomSheet.setSkipCollapsed((Boolean) value);
            }
        }
        if (k == BACKGROUND_TRANSPARENCY_KEY && obj != null && obj != LuaNil.nil) {
            Object value = CommonUtil.ѡ0461ѡѡ0461ѡѡѡ(obj, 1);
            if (value != null) {
                bottomSheet.setBlurPercent(((Double) value).intValue());
            }
        }
        if (k == ON_COLLAPSED_KEY) {
            if (obj != null && obj != LuaNil.nil) {
                onCollapsedCallback = obj;
            } else {
                onCollapsedCallback = null;
            }
        }
        if (k == ON_EXPANDED_KEY) {
            if (obj != null && obj != LuaNil.nil) {
                onExpandedCallback = obj;
            } else {
                onExpandedCallback = null;
            }
        }
        if (k == ON_DRAGGING_STARTED_KEY) {
            if (obj != null && obj != LuaNil.nil) {
                onDraggingStartedCallback = obj;
            } else {
                onDraggingStartedCallback = null;
            }
        }
        if (k == ON_DISMISS_KEY) {
            if (obj != null && obj != LuaNil.nil) {
                onDismissCallback = obj;
            } else {
                onDismissCallback = null;
            }
        }
        if (k == ON_SLIDING_KEY) {
            if (obj != null && obj != LuaNil.nil) {
                onSlidingCallback = obj;
            } else {
                onSlidingCallback = null;
            }
        }
        if (k == ON_SHOW_KEY) {
            if (obj != null && obj != LuaNil.nil) {
                onShowCallback = obj;
            } else {
                onShowCallback = null;
            }
        }

        if (k == ON_SETTLED_KEY) {
            if (obj != null && obj != LuaNil.nil) {
                onSettledCallback = obj;
            } else {
                onSettledCallback = null;
            }
        }
        // All listeners are registered again on every call, whatever key changed, including keys
        // that match none of the checks above.
        bottomSheet.setDismissCallbackListener(dismissListener);
        bottomSheet.setExpandedCallbackListener(expandedListener);
        bottomSheet.setCollapsedCallbackListener(collapsedListener);
        bottomSheet.setDraggingCallbackListener(draggingListener);
        bottomSheet.setSettlingCallbackListener(settlingListener);
        bottomSheet.setSlideCallbackListener(slideListener);
        bottomSheet.setShowCallbackListener(showListener);
    }

    /**
     * The first read of any key triggers the one-time model load, so reads see basicConfig and any
     * buffered writes.
     */
    @Override
    public Object getTable(Object key) {
        if (displayMode == MODE_NORMAL) {
            applyDeferredMode();
        }
        return super.getTable(key);
    }

    /**
     * Sets the sheet's state from a number truncated to int; it is ignored when the widget is
     * detached or when conversion gives null.
     */
    public void setStateFromValue(Object obj) {
        if (щщщ0449щщщ != STATE_ATTACHED)
            return;
        Object val = CommonUtil.ѡ0461ѡѡ0461ѡѡѡ(obj, 1);
        if (val == null)
            return;
        if (bottomSheet != null)
            bottomSheet.setState(((Double) val).intValue());
    }

    /**
     * Posts the callback with what = 1, the offset under "key0" and "hideProgress" set to true; a
     * null callback posts nothing. Message.obtain reuses a message from the platform's pool.
     */
    private void sendProgressMessage(Object cb, float val) {
        if (cb != null) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = cb;
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("key0", val);
            bundle.putSerializable("hideProgress", true);
            msg.setData(bundle);
            KonyMain.getLuaHandler().sendMessage(msg);
        }
    }

    /**
     * Same as sendProgressMessage, but the bundle holds only the "hideProgress" entry.
     */
    private void sendCallbackMessage(Object cb) {
        if (cb != null) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = cb;
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("hideProgress", true);
            msg.setData(bundle);
            KonyMain.getLuaHandler().sendMessage(msg);

        }
    }

    /**
     * While the sheet is showing, it is hidden now and the reset is deferred to onHideComplete
     * through pendingHide; otherwise the reset happens at once.
     */
    public void requestHide() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            pendingHide = true;
            hideSheet();
        } else {
            resetState();
        }
    }

    /**
     * Clears all stored properties, releases the sheet and returns displayMode to MODE_NORMAL, so
     * the next read or show reloads basicConfig from the model.
     */
    private void resetState() {
        if (map != null) {
            map.clear();
        }
        cleanup();
        displayMode = MODE_NORMAL;
    }

    /**
     * Does nothing when already detached, so a second call has no effect. Otherwise it frees the
     * content, removes the sheet's views and drops the sheet, then marks the widget detached so
     * the next showSheet rebuilds it through createSheet. Stored properties stay in the table.
     */
    @Override
    public void cleanup() {
        if (щщщ0449щщщ == STATE_DETACHED) {
            return;
        }
        if (bottomSheet != null) {
            viewObject = bottomSheet.getViewObject();
            if (contentWidget != null) {
                contentWidget.cleanup();
            }
            bottomSheet.removeAll();
            viewObject = null;
        }
        bottomSheet = null;
        щщщ0449щщщ = STATE_DETACHED;
    }

    /**
     * Runs after dismissal. A hide started by requestHide also wipes the stored properties and the
     * loaded config, while any other dismissal, such as one from hideSheet alone, keeps the
     * properties for the next show.
     */
    public void onHideComplete() {
        if (pendingHide) {
            pendingHide = false;
            resetState();
        } else {
            cleanup();
        }
    }

/**
 * Static entry point used by the show Runnable: runs postShow on the given widget.
 */
public static void invokeShow(BottomSheetWidget widget)
{
widget.postShow();
}

/**
 * Each of these getters returns the stored callback for its event, or null when it is unset or
 * cleared.
 */
public static Object getDismissCallback(BottomSheetWidget widget)
{
return widget.onDismissCallback;
}

/**
 * Forwards to sendCallbackMessage on the given widget.
 */
public static void sendCallbackMessageTo(BottomSheetWidget widget, Object callback)
{
widget.sendCallbackMessage(callback);
}

public static Object getExpandedCallback(BottomSheetWidget widget)
{
return widget.onExpandedCallback;
}

public static Object getCollapsedCallback(BottomSheetWidget widget)
{
return widget.onCollapsedCallback;
}

public static Object getDraggingCallback(BottomSheetWidget widget)
{
return widget.onDraggingStartedCallback;
}

public static Object getSettledCallback(BottomSheetWidget widget)
{
return widget.onSettledCallback;
}

public static Object getSlidingCallback(BottomSheetWidget widget)
{
return widget.onSlidingCallback;
}

/**
 * Forwards to sendProgressMessage on the given widget with the given offset.
 */
public static void sendProgressMessageTo(BottomSheetWidget widget, Object callback, float offset)
{
widget.sendProgressMessage(callback, offset);
}

public static Object getShowCallback(BottomSheetWidget widget)
{
return widget.onShowCallback;
}
}
