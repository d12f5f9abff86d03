package d.c.a;

import android.os.CountDownTimer;

/** Stand-in for the count-down timer helper: a(long) on each tick, a() at the end; b() starts. */
public abstract class b_2 {

    public final CountDownTimer timer;

    public b_2(long millisInFuture, long interval) {
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                a(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                a();
            }
        };
    }

    public abstract void a(long millisUntilFinished);

    public abstract void a();

    public b_2 b() {
        timer.start();
        return this;
    }
}
