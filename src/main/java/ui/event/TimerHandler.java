package ui.event;

import ui.util.MessageHandler;
import ui.util.ParseUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the bound actions after a delay on the main looper, loopCount times, or forever when it is
 * 0 or less.
 */
public class TimerHandler extends EventHandler implements MessageHandler.MessageCallback {


    private int duration = 5 * 1000; // 5s
    private int loopCount; // 次数： 0: 无限循环
    private int runs;
    private Handler handler;

    public TimerHandler(Context context) {
        super(context);
        this.handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handle(Object... data) {
        // get loop
        if (this.params != null) {
            // A missing loop value gives 0, which means repeat forever.
            this.loopCount = ParseUtil.parseInt(params.get("loop"), 0);
            this.duration = ParseUtil.parseInt(params.get("duration"), 5 * 1000);
        }
        this.runs = 0;
        // Each call schedules another message, so calling handle twice runs two timers in
        // parallel.
        handler.sendEmptyMessageDelayed(1001, this.duration);
        return true;
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 1001) {
            // execute
            executor.execute(widget, actionName, binding.getActions());
            if (this.loopCount <= 0 || ++this.runs < this.loopCount) {
                // loop forever, or until loopCount runs
                handler.sendEmptyMessageDelayed(1001, this.duration);
            } else {
                handler.removeMessages(1001);
            }
        }
    }
}
