/*
 * Base activity that reads an optional title from the launching intent and applies it once loading
 * starts. Each '●' in the title is rendered as a dot drawable in the title view, while the
 * platform title receives the text with the bullets removed.
 */
package com.torverix.nf.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nftf.base.BActivity;

@SuppressLint("Registered")
public class HNFActivity extends BActivity {

    protected String mTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitle(CharSequence title) {
        if(title == null)
            return;

        // The window title gets the bullets removed and the whitespace trimmed, while the
        // spannable below keeps the bullets for the on-screen view.
        super.setTitle(title.toString().replaceAll("●","").trim());

        //● -> 블릿
        Pattern p = Pattern.compile("●");
        Matcher m = p.matcher(title);
        SpannableString ss = new SpannableString(title);
        while (m.find()) {
            ImageSpan[] bulletSpans = ss.getSpans(m.start(), m.end(), ImageSpan.class);
            // A match already covered by an ImageSpan is left alone, so each bullet receives at
            // most one span.
            if(bulletSpans.length > 0){
            }else{
                ss.setSpan(new ImageSpan(mContext, R.drawable.hnf_dot,ImageSpan.ALIGN_BASELINE), m.start(), m.end(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        TextView tv = findViewById(R.id.title);
        // Layouts with no view whose id is title get only the window title.
        if(tv != null)
            tv.setText(ss);
    }

    @Override
    protected void onLoadOnce() {
        super.onLoadOnce();

        setTitle(mTitle);
    }

    @Override
    protected void onParseExtra() {
        super.onParseExtra();

        Intent intent = getIntent();
        try {
            // When isEmpty reports the extra as empty, mTitle keeps its default "", and any
            // exception from reading the intent is ignored.
            String title = intent.getStringExtra(EXTRA.TITLE);
            if (!isEmpty(title))
                mTitle = title;
        } catch (Exception ignored) { }
    }

    @Override
    public void onBackPressed() {
        // Only logs; the default back handling is not invoked.
        Log.e("#####","backpressed");
    }
    public interface EXTRA {
        String TITLE = "TITLE";
    }
}
