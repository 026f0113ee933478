/*
 * A text view that, once startCountDown runs, rewrites its own text every second with the prefix,
 * remaining time and suffix, and restores normalText when the timer ends. At most one timer runs:
 * a new start cancels the current one, and detaching cancels it unless keepCountDown is set.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮: startCountDown 后在文字里倒数秒数, 数完再显示 normalText
 */
public class CountDownTextView extends AppCompatTextView {
    /** The text shown when no countdown runs. */
    public String normalText = "";
    /** Whether the view takes clicks while it counts down. */
    public boolean canClick;
    /** Whether the countdown goes on after the view leaves its window. */
    public boolean keepCountDown;
    /** Whether the time shows as mm:ss instead of plain seconds. */
    public boolean showFormatTime;
    private String prefixText = "";
    private String suffixText = "";
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text before and after the time while it counts down. */
    public void setCountDownText(String prefix, String suffix) {
        prefixText = prefix;
        suffixText = suffix;
    }

    public void start(int seconds) {
        startCountDown(seconds);
    }

    public void startCountDown(long seconds) {
        if (timer != null) {
            timer.cancel();
        }
        // With canClick false the view stays disabled for the whole count, and onFinish re-enables
        // it.
        setEnabled(canClick);
        // seconds is a long, so seconds * 1000 does not overflow int. For example, 60 gives a
        // 60000 ms timer that ticks every 1000 ms.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the first tick of a 60-second count shows 60, not 59: (59990 +
                // 999) / 1000 = 60.
                long left = (millisUntilFinished + 999) / 1000;
                // With showFormatTime, 125 seconds shows as 02:05; without it, as 125.
                String time = showFormatTime ? String.format("%02d:%02d", left / 60, left % 60) : String.valueOf(left);
                setText(prefixText + time + suffixText);
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!keepCountDown && timer != null) {
            // cancel skips onFinish, so neither normalText nor the re-enable is applied after a
            // detach.
            timer.cancel();
        }
    }
}
