/*
 * Recognises a swipe when the finger is released. It records the down position, converts the
 * offsets at release into dp, and measures the travel along the configured direction. If the
 * travel reaches the distance parameter, it runs the bound actions through the executor. Direction
 * and distance are read again from the trigger action's params on every handle call. With a
 * distance of 0, any release runs the actions.
 */
package ui.event;

import ui.layout.ViewBase;
import ui.util.DimenUtil;
import ui.util.ParseUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

public class SwipeHandler extends EventHandler {
    private float startX;
    private float startY;
    /**
     * Minimum travel in dp. Zero means any release counts as a swipe.
     */
    private int distance = 0;
    /**
     * For "up", "down", "left" or "right" the travel is measured along that axis; any other value,
     * including "all", uses straight-line distance.
     */
    private String direction = "up";

    public SwipeHandler(Context context) {
        super(context);
    }

    private boolean onTouchSwipe(ViewBase view, MotionEvent event) {
        final int action = event.getAction();
        // 如果滚动的上下左右滑动的
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // View-local coordinates from getX, unlike the raw screen coordinates that
                // ClickHandler uses.
                startX = event.getX();
                startY = event.getY();
                break;
            // Only a release ends a swipe; a cancelled gesture (ACTION_CANCEL) runs nothing.
            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float endY = event.getY();

                if (this.distance == 0 && this.executor != null) {
                    // 如果没有设置距离， 调用点击事件
                    executor.execute(view, actionName, binding.getActions());
                    return true;
                }
                // The offsets are converted to dp so they can be compared with distance, which is
                // also in dp.
                int dx = DimenUtil.toDp(context, endX - startX);
                int dy = DimenUtil.toDp(context, endY - startY);
                int travel = 0;
                // Travel is signed, so a swipe in the opposite direction is negative and fails the
                // check. Example: for "up", moving from y=300 to y=100 gives a negative dy and a
                // positive travel.
                switch (direction) {
                    case "up": // 向上滑
                        travel = -dy;
                        break;
                    case "down":
                        travel = dy;
                        break;

                    case "left":
                        travel = -dx;
                        break;
                    case "right":
                        travel = dx;
                        break;
                    case "all":
                    default:
                        // Example: dx=3 and dy=4 give a travel of 5.
                        travel = (int) Math.abs(Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2)));
                        break;
                }

                // A swipe that is too short returns false without running anything.
                if (travel < distance) {
                    return false;
                }

                if (this.executor != null) {
                    startX = startY = 0F; // reset to zero
                    executor.execute(view, actionName, binding.getActions());
                    return true;
                }

                break;
        }
        return true;
    }


    @Override
    public boolean handle(Object... data) {
        if (data != null && data.length > 0) {
            if (params != null) {
                // When params exist, a missing or empty direction becomes "all", overriding the
                // "up" default. A missing distance becomes 0.
                this.direction = TextUtils.isEmpty(params.get("direction")) ? "all" : params.get("direction");
                this.distance = ParseUtil.parseInt(params.get("distance"), 0);
            }
            MotionEvent event = (MotionEvent) data[0];
            return onTouchSwipe(this.widget, event);
        }
        return false;
    }
}
