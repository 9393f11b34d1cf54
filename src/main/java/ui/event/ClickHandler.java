/*
 * Detects a tap from raw touch events. It records where the finger went down and marks the gesture
 * as moved once the finger gets 15 or more pixels away on either axis. On release it runs the
 * bound handler actions through the executor only if the gesture never moved. The moved flag and
 * the down position carry over between the events of one gesture, so the code relies on them
 * arriving as down, then moves, then up.
 */
package ui.event;

import ui.layout.ViewBase;

import android.content.Context;
import android.view.MotionEvent;

public class ClickHandler extends EventHandler {
    /**
     * Set during ACTION_MOVE once either axis reaches the threshold; cleared on ACTION_CANCEL and
     * on an up that ends a moved gesture.
     */
    private boolean moved;
    private float downRawX;
    private float downRawY;

    public ClickHandler(Context context) {
        super(context);
    }

    /**
     * Returns false only when a release ends a gesture already marked as moved; every other path
     * returns true.
     */
    public boolean onTouchClick(ViewBase view, MotionEvent event) {
        //处理手指点击view的消息
        float dx;
        float dy;
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //记录手指按下的位置
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //处理手指触摸滑动的瞬间消息
                float x = event.getRawX();
                float y = event.getRawY();
                //判断是否是按住状态下移动达到阈值
                dx = Math.abs(x - downRawX);
                dy = Math.abs(y - downRawY);

                // Example: down at (100,200) and a move to (110,216) gives dx=10 and dy=16, so the
                // gesture counts as moved.
                if (dx >= 15 || dy >= 15) {
                    moved = true;
                }

                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    downRawX = downRawY = 0; // reset to zero
                    return false;
                }
                // get last location
                x = event.getRawX();
                y = event.getRawY();

                // Checked again on release because the finger can pass the threshold without any
                // move event reporting it.
                dx = Math.abs(x - downRawX);
                dy = Math.abs(y - downRawY);
                //两者都满足表示为点击
                if (dx >= 15 || dy >= 15) {
                    moved = false;
                    return true;// 不重置
                } else {
                    // 点击事件
                    // 外部回调
                    if (this.executor != null) {
                        // actionName comes from prepare and binding from setBinding. Nothing runs
                        // unless setExecutor was called first.
                        executor.execute(view, actionName, binding.getActions());
                        downRawX = downRawY = 0; // reset to zero
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
        }

        return true;
    }


    @Override
    public boolean handle(Object... data) {
        if (data != null && data.length > 0) {
            // The first argument must be a MotionEvent; any other type throws ClassCastException.
            MotionEvent event = (MotionEvent) data[0];
            return onTouchClick(this.widget, event);
        }
        return false;
    }
}
