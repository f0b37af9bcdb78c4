package app.overlay;

import android.widget.SeekBar;

import com.pririra.service.visualars.textview.TVTopLayout;

/**
 * 상단 SeekBar -> 자막 알파값 변경 요청 (progress 0..100 -> 0.0..1.0)
 */
public class TopLayoutSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TVTopLayout layout;

    public TopLayoutSeekListener(TVTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            sendAlpha(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        sendAlpha(seekBar.getProgress());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        sendAlpha(seekBar.getProgress());
    }

    private void sendAlpha(int progress) {
        TVTopLayout.sendMessageWithData(layout, TVTopLayout.MSG_PAUSE, Float.valueOf(progress / 100f));
    }
}
