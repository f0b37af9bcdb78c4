/*
 * Runs scraping requests on a shared fixed thread pool sized to the available processors, under
 * two timeouts. run wraps the work in a TimeoutThread whose start also launches a timer thread
 * that interrupts it after the api's mMilliSecond. The TimeoutThread submits createScrap as a
 * FutureTask and waits up to the same limit with future.get. aliveCount tracks requests holding a
 * slot, and one over the limit is rejected. Errors and timeouts reach the api as message 1000 on
 * its handler, carrying a BigMessageData with a status code and text.
 */
package com.garvarel.bigcore;

import android.os.Message;

import com.garvarel.bigcore.common.BigScrapCommon.Code;
import com.garvarel.bigcore.data.BigMessageData;
import com.garvarel.bigcore.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class BigScrapPool {

    /**
     * Created at class load; public and non-final, so getInstance recreates it only if something
     * set it to null.
     */
    public static BigScrapPool INSTANCE = new BigScrapPool();
    private ExecutorService pool = null;
    /**
     * Incremented before submission and decremented in finally, or at once on rejection, so it
     * counts requests in progress.
     */
    private AtomicInteger aliveCount = new AtomicInteger(0);
    /**
     * The default of 3 is overwritten in the constructor by the processor count, which both sizes
     * the pool and caps aliveCount.
     */
    private int mAbleProcessCount = 3;


    /**
     * Registers itself with the api through setExecuter and reads the timeout once, at
     * construction.
     */
    public class TimeoutThread extends Thread {
        private Thread mTimer;
        private long mTimeout;
        private BigScrapApi mApi;

        public TimeoutThread(Runnable r, BigScrapApi sniper) {
            super(r);
            mApi = sniper;
            mApi.setExecuter(this);
            mTimeout = mApi.getParam().mMilliSecond;
        }

        /**
         * The timer sleeps mTimeout ms, then interrupts this thread, which makes a waiting
         * future.get throw InterruptedException. Whether it times out or is woken early by
         * cleanupTimer, it afterwards sends A109998 if the api is not finished.
         */
        public synchronized void start() {
            super.start();
            mTimer = new Thread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(mTimeout);
                        TimeoutThread.this.interrupt();
                    } catch (InterruptedException e) {
                        android.util.Log.d("THREADTEST", "\tTIMER is interupted");
                    }
                    if (!mApi.isFinished) {
                        Message msg = mApi.mHandler.obtainMessage(1000);
                        msg.obj = new BigMessageData(Code.Status.A109998.first, Code.Status.A109998.second);
                        mApi.mHandler.sendMessage(msg);
                    }
                }
            });
            mTimer.start();
        }

        /**
         * Interrupting ends the timer's sleep early; it then reports A109998 only when
         * mApi.isFinished is still false, so the api should be finished before this is called.
         */
        public void cleanupTimer() {
            if (mTimer != null) {
                mTimer.interrupt();
            }
        }
    }

    protected BigScrapPool() {
        // E.g. 4 processors give 4 worker threads and a limit of 4 concurrent requests.
        pool = Executors.newFixedThreadPool(mAbleProcessCount = Runtime.getRuntime().availableProcessors());
        Log.d("===ableProCnt=== : " + mAbleProcessCount);

    }

    public static BigScrapPool getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new BigScrapPool();
        }
        return INSTANCE;
    }

    /**
     * Each call starts two threads, the TimeoutThread and its timer, plus one pool task; the
     * TimeoutThread blocks on the result while a pool thread runs createScrap.
     */
    public void run(final BigScrapApi dueSniper) {
        TimeoutThread t = new TimeoutThread(new Runnable() {
            public void run() {
                FutureTask<Boolean> future = new FutureTask<>(new Callable<Boolean>() {
                    public Boolean call() {
                        dueSniper.createScrap();
                        return true;
                    }
                });

                // With a limit of 4, the fifth concurrent request sees 5 > 4, gets an A999999
                // message naming the count 5, and returns without submitting.
                if (aliveCount.incrementAndGet() > mAbleProcessCount) {
                    Message msg = dueSniper.mHandler.obtainMessage(1000);
                    msg.obj = new BigMessageData(Code.Status.A999999.first,"처리 한도를 넘었습니다(" + aliveCount.toString() + "). 잠시 후 다시 요청바랍니다.");
                    dueSniper.mHandler.sendMessage(msg);
                    // the rejected request never runs, so release its slot
                    aliveCount.decrementAndGet();
                    return;
                }

                pool.execute(future);

                // A TimeoutException reports A109998; interruption, an exception thrown by
                // createScrap (ExecutionException), cancellation or any other exception report
                // A999999.
                try {
                    // Waits if necessary for at most the given time for the computation
                    // to complete, and then retrieves its result, if available.
                    future.get(dueSniper.getParam().mMilliSecond, TimeUnit.MILLISECONDS);
                } catch (TimeoutException ex) {
                    android.util.Log.d("THREADTEST", "Timeout with TimeoutException");

                    Message msg = dueSniper.mHandler.obtainMessage(1000);
                    msg.obj =  new BigMessageData(Code.Status.A109998.first,Code.Status.A109998.second);
                    dueSniper.mHandler.sendMessage(msg);
                } catch (InterruptedException ie) {
                    android.util.Log.d("THREADTEST", "InterruptedException");

                    Message msg = dueSniper.mHandler.obtainMessage(1000);
                    msg.obj =  new BigMessageData(Code.Status.A999999.first,Code.Status.A999999.second);
                    dueSniper.mHandler.sendMessage(msg);
                } catch (ExecutionException ee) {
                    Message msg = dueSniper.mHandler.obtainMessage(1000);
                    msg.obj =  new BigMessageData(Code.Status.A999999.first,Code.Status.A999999.second);
                    dueSniper.mHandler.sendMessage(msg);
                } catch (CancellationException ce) {
                    Message msg = dueSniper.mHandler.obtainMessage(1000);
                    msg.obj =  new BigMessageData(Code.Status.A999999.first,Code.Status.A999999.second);
                    dueSniper.mHandler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = dueSniper.mHandler.obtainMessage(1000);
                    msg.obj =  new BigMessageData(Code.Status.A999999.first,Code.Status.A999999.second);
                    dueSniper.mHandler.sendMessage(msg);
                } finally {
                    // Runs on every path after submission, including timeouts, so the slot is
                    // released even while createScrap may still be running.
                    aliveCount.decrementAndGet();
                }
            }
        }, dueSniper);
        t.start();
    }
}
