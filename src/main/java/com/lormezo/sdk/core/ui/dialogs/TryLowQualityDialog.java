package com.lormezo.sdk.core.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lormezo.core.R;
import com.lormezo.sdk.core.analytics.UniversalTracker;
import com.lormezo.sdk.core.backend.connection.Connection;
import com.lormezo.sdk.core.billing.SimpleBillingHelper;
import com.lormezo.sdk.core.utils.DataDelegate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The dialog that suggests trying the quality demo or buying PRO.
 */
public class TryLowQualityDialog extends Dialog
{
    /**
     * The type passed to the constructor is replaced in onCreate from the DataDelegate flags, so
     * only those flags decide which variant is shown.
     */
    private final Connection connection;
    private DemoDialogType type;
    private boolean shouldShowSaleActivity = false;

    /**
     * The type of the dialog.
     * <ul>
     *     <li><b>TYPE_TRY_DEMO</b> - The user has not accepted the demo yet.</li>
     *     <li><b>TYPE_DEMO_PROGRESS</b> - The user is in free trial.</li>
     *     <li><b>TYPE_DEMO_FINISHED</b> - The free demo period has expired.</li>
     * </ul>
     */
    public enum DemoDialogType
    {
        /**
         * The human-readable label ends up in the analytics event text, so renaming it splits the
         * tracked data.
         */
        TYPE_TRY_DEMO(R.string.try_demo_title, R.string.try_demo_text, "Try Demo suggestion"),
        TYPE_DEMO_PROGRESS(R.string.demo_in_progress_title, R.string.demo_in_progress_text, "Demo in progress"),
        TYPE_DEMO_FINISHED(R.string.demo_is_finished_title, R.string.demo_is_finished_text, "Demo is expired");

        private int titleId;
        private int textId;
        private String humanReadable;

        DemoDialogType(int titleId, int textId, String humanReadable)
        {
            this.titleId = titleId;
            this.textId = textId;
            this.humanReadable = humanReadable;
        }

        /**
         * Get user-readable information about the type.
         * @return Description of the type
         */
        public String getHumanReadable()
        {
            return humanReadable;
        }

        /**
         * Get the id to be used as the Text of the dialog.
         * @return Resource id
         */
        public int getTextId()
        {
            return textId;
        }

        /**
         * Get the id to be used as the Title of the dialog
         * @return Resource id
         */
        public int getTitleId()
        {
            return titleId;
        }
    }

    public TryLowQualityDialog(Context context, final DemoDialogType type, final Connection connection)
    {
        super(context);
        this.type = type;
        this.connection = connection;
        // Window features must be requested before any content is set, and setContentView runs in
        // onCreate, so this has to stay in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.try_low_dialog);

        // Choose appropriate type of the dialog.
        if (DataDelegate.expiredDemo) {
            // Expiry is checked first, so a user with both expiredDemo and acceptedDemo set sees
            // the finished variant.
            type = DemoDialogType.TYPE_DEMO_FINISHED;
        } else if (DataDelegate.acceptedDemo) {
            type = DemoDialogType.TYPE_DEMO_PROGRESS;
        } else {
            type = DemoDialogType.TYPE_TRY_DEMO;
        }

        // Track the event.
        UniversalTracker.logEvent("PRO Suggestion", "Quality Suggestion", "Try PRO dialog is shown: " + type.getHumanReadable());

        // Set all texts and buttons appropriate for the case.
        ((TextView)findViewById(R.id.dialog_title)).setText(type.getTitleId());
        ((TextView)findViewById(R.id.dialog_textview)).setText(type.getTextId());

        // Each case sets all four buttons, so what is shown never depends on the layout's default
        // visibility.
        switch (type) {
            case TYPE_TRY_DEMO: {
                findViewById(R.id.try_it_button).setVisibility(View.VISIBLE);
                findViewById(R.id.buy_pro_button).setVisibility(View.VISIBLE);
                findViewById(R.id.continue_demo_button).setVisibility(View.GONE);
                findViewById(R.id.cancel_button).setVisibility(View.GONE);
                break;
            }
            case TYPE_DEMO_PROGRESS: {
                findViewById(R.id.try_it_button).setVisibility(View.GONE);
                findViewById(R.id.buy_pro_button).setVisibility(View.VISIBLE);
                findViewById(R.id.continue_demo_button).setVisibility(View.VISIBLE);
                findViewById(R.id.cancel_button).setVisibility(View.GONE);

                // Set the date when the demo expires.
                SharedPreferences preferences = getContext().getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE);
                // The expiry is the stored start plus 24 * 60 * 60 * 1000 = 86,400,000 ms. For
                // example, a start of 1,000,000,000,000 gives 1,000,086,400,000. With no stored
                // start it falls back to now, so the dialog shows now plus one day.
                Date demoFinishDate = new Date(preferences.getLong("accepted-demo-start-timestamp", System.currentTimeMillis()) + 24 * 60 * 60 * 1000);
                // This formats in the device's default locale and time zone.
                SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                String time = format.format(demoFinishDate);
                // Only the "|date|" placeholder in the text resource is replaced; a text without
                // it is shown unchanged.
                String text = ((TextView)findViewById(R.id.dialog_textview)).getText().toString().replace("|date|", time);
                ((TextView)findViewById(R.id.dialog_textview)).setText(text);
                break;
            }
            case TYPE_DEMO_FINISHED: {
                findViewById(R.id.try_it_button).setVisibility(View.GONE);
                findViewById(R.id.buy_pro_button).setVisibility(View.VISIBLE);
                findViewById(R.id.continue_demo_button).setVisibility(View.GONE);
                findViewById(R.id.cancel_button).setVisibility(View.VISIBLE);
                break;
            }
        }

        // Init the button listeners.
        findViewById(R.id.try_it_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Track the event.
                UniversalTracker.logEvent("PRO Suggestion", "Quality Suggestion", "Try it pressed");

                // Refresh VNC connection and set needed demo flags.
                connection.getSettings().setColorDepth(6);
                // The new colour depth is set and listeners are notified before the refresh is
                // requested.
                connection.getSettings().fireListeners();
                connection.sendRefresh();
                DataDelegate.acceptedDemoInThisSession = true;
                DataDelegate.suggestedDemoInThisSession = false;

                // Remember that the demo was accepted and when it started.
                SharedPreferences.Editor editor = getContext().getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE).edit();
                // The timestamp written here is the one read back to compute the expiry date shown
                // in the progress variant.
                editor.putBoolean("suggest-low-demo", true);
                editor.putLong("accepted-demo-start-timestamp", Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
                // commit() writes synchronously, so the start time is stored before the in-memory
                // flag is set and the dialog closes.
                editor.commit();
                DataDelegate.acceptedDemo = true;

                // Close the dialog.
                dismiss();
            }
        });

        findViewById(R.id.buy_pro_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Track the event.
                UniversalTracker.logEvent("PRO Suggestion", "Quality Suggestion", "Buy PRO pressed");
                UniversalTracker.logEvent("Billing", "Open/Tap", "Go to PRO page from Demo dialog");

                SimpleBillingHelper.openPlayStore(getContext());
                // Close the dialog.
                dismiss();
            }
        });

        // Same connection changes as "Try it", but the stored start timestamp is left alone, so
        // the expiry time does not move.
        findViewById(R.id.continue_demo_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Track the event.
                UniversalTracker.logEvent("PRO Suggestion", "Quality Suggestion", "Continue Demo pressed");

                // Refresh VNC connection and set needed demo flags.
                connection.getSettings().setColorDepth(6);
                connection.getSettings().fireListeners();
                connection.sendRefresh();
                DataDelegate.acceptedDemoInThisSession = true;
                DataDelegate.suggestedDemoInThisSession = false;

                // Close the dialog.
                dismiss();
            }
        });

        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Track the event.
                UniversalTracker.logEvent("PRO Suggestion", "Quality Suggestion", "Cancel pressed");

                // Only session flags change here; the stored demo preferences and connection
                // settings stay untouched.
                DataDelegate.acceptedDemoInThisSession = false;
                DataDelegate.suggestedDemoInThisSession = true;

                // Close the dialog.
                dismiss();
            }
        });
    }
}
