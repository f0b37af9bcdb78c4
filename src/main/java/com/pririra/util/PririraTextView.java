/*
 * Splits a text view's text into fixed-height pages and draws only the current page, optionally
 * flipping pages on a timer. layoutPages runs on every measure, width change and text change. It
 * uses the view's Paint to break each paragraph into lines that fit the width, then groups those
 * lines into pages. onDraw draws the page at pageIndex with that Paint, and while auto scroll is
 * on it restarts a CountDownTimer. The timer's onFinish advances pageIndex, wrapping to 0, and
 * invalidates the view so the next page is drawn.
 */
package com.pririra.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import app.overlay.StringDecoder;
import app.overlay.Strings2;

public class PririraTextView extends AppCompatTextView {
    /**
     * Each entry holds one page's lines joined by a separator, and layoutPages rebuilds the list
     * from scratch.
     */
    private final List<String> pages = new ArrayList<>();
    private boolean autoScroll = false;
    /**
     * Index into pages. setText(String) resets it, and the timer advances and wraps it.
     */
    private int pageIndex = 0;
    private CountDownTimer pageTimer = null;
    private long scrollIntervalMs = 0;
    private static final String DECODED_TEXT = StringDecoder.decode("");
    /**
     * Kept because onDraw spaces each line by the line height plus this extra.
     */
    private float lineSpacingExtra = 0;
    private Paint paint;

    public PririraTextView(Context context) {
        super(context);
    }

    public void setText(String str) {
        // Returns to the first page and cancels any pending flip. When auto scroll is on, the next
        // onDraw starts the timer again.
        super.setText(str);

        // 스크롤 초기화
        pageIndex = 0;
        if(pageTimer != null) {
            pageTimer.cancel();
        }
    }

    public PririraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        this.lineSpacingExtra = add;
    }

    /**
     * Splits the text into pages that fit the view and returns the measured height.
     */
    private int layoutPages(String str, int viewWidth, int measureHeight) {
        // The Paint is prepared before the width check, and onDraw draws with this field.
        paint = getPaint();
        paint.setColor(getTextColors().getDefaultColor());
        paint.setTextSize(getTextSize());

        int height = measureHeight;
        // With no width yet, the pages are left unchanged and only the padding is added to the
        // height.
        if (viewWidth <= 0) {
            return height + (getPaddingTop() + getPaddingBottom());
        }
        try {
            String[] paragraphs = str.split(StringDecoder.decode(""));
            pages.clear();
            viewWidth -= getPaddingLeft() + getPaddingRight();
            int availHeight = measureHeight;
            availHeight -= getPaddingTop() + getPaddingBottom();
            int lineHeight = getLineHeight();
            // Lines per page are the inner height divided by the line height, minus one. Example:
            // a 300 px height with 20 px of padding and 28 px lines gives 280 / 28 = 10, so 9
            // lines per page.
            int maxLines = availHeight / lineHeight;
            maxLines--;
            StringBuilder lines = new StringBuilder();
            int lineCount = 0;
            for (String paragraph : paragraphs) {
                int mCount;
                do {
                    // breakText counts how many leading characters fit the width. The loop cuts
                    // those off as one line until it returns 0.
                    mCount = paint.breakText(paragraph, true, viewWidth, null);
                    if (mCount > 0) {
                        lines.append(paragraph.substring(0, mCount)).append(StringDecoder.decode(""));
                        lineCount++;
                        paragraph = paragraph.substring(mCount);
                        // Every maxLines-th line closes the current page, and the count runs
                        // across paragraph boundaries.
                        if (lineCount % maxLines == 0) {
                            pages.add(lines.toString());
                            lines = new StringBuilder();
                        }
                    }
                } while (mCount > 0);
                // Any text that breakText did not consume is counted as one more line.
                if (paragraph.length() > 0) {
                    lineCount++;
                    lines.append(paragraph);
                    if (lineCount % maxLines == 0) {
                        pages.add(lines.toString());
                        lines = new StringBuilder();
                    }
                }
                // The returned height grows by the vertical padding once per paragraph, and
                // onMeasure uses it only when the height spec is 0.
                height += getPaddingTop() + getPaddingBottom();
            }
            // A partly filled last page is kept.
            if (!Strings2.isEmpty(lines.toString())) {
                pages.add(lines.toString());
            }
        } catch (Exception e) {
            PririRaLog.printStackTrace(e);
        }
        return height;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int x = 0;
        // The first baseline sits one line height below the top padding.
        float y = getPaddingTop() + getLineHeight();
        float lineHeight = getLineHeight() + lineSpacingExtra;
        if (pages.size() > 0) {
            String page = pages.get(pageIndex);
            try {
                String[] lines = page.split(StringDecoder.decode(""));
                for (String line : lines) {
                    x = getPaddingLeft();
                    canvas.drawText(line, x, y, paint);
                    y += lineHeight;
                }

                // With a single page there is nothing to flip, so the timer is not started.
                if(pages.size() == 1) {
                    return;
                }

                if(autoScroll) {
                    // Cancelling before starting means every redraw resets the countdown, so a
                    // page flips one full interval after the latest draw.
                    pageTimer.cancel();
                    pageTimer.start();
                }
            } catch (Exception e) {
                PririRaLog.printStackTrace(e);
            }
        } else {
            String line = "";
            x = getPaddingLeft();
            canvas.drawText(line, x, y, paint);
        }
    }

    public void setAutoPageScroll(boolean auto, int scrollInterval) {
        autoScroll = auto;
        if(!autoScroll) return; // 오토 아님.
        // The interval is in seconds, and a non-positive value turns auto scroll off instead of
        // creating a timer. For example, 5 gives a 5000 ms timer that finishes after one interval.
        if(scrollInterval <= 0) {
            autoScroll = false;
            return;
        }

        scrollIntervalMs = scrollInterval * 1000L;
        pageTimer = new CountDownTimer(scrollIntervalMs, scrollIntervalMs)
        {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                pageIndex++;
                // Wraps after the last page: with 3 pages, index 2 becomes 3, and since 3 + 1 > 3
                // it is reset to 0.
                if(pageIndex+1 > pages.size()) {
                    pageIndex = 0;
                }
                invalidate();
            }
        };
    }

    @Override
    public void onMeasure(int widthMS, int heightMS) {
        super.onMeasure(widthMS, heightMS);

        int realWidth = View.MeasureSpec.getSize(widthMS);
        int realHeight = View.MeasureSpec.getSize(heightMS);

        String str = getText().toString();
        int scrollHeight = layoutPages(str, realWidth, realHeight);
        // Uses the height from layoutPages only when the height spec size is 0.
        setMeasuredDimension(realWidth, (realHeight == 0 ? scrollHeight : realHeight));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only a width change repaginates here.
        if (w != oldw) {
            String str = getText().toString();
            layoutPages(str, w, h);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int a, int b, int c) {
        // Uses the current size, which is 0 before the first layout, so pagination waits for
        // onMeasure in that case.
        layoutPages(text.toString(), getWidth(), getHeight());
    }
}
