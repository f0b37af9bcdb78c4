package app.overlay;

import android.view.View;

import com.pririra.service.visualars.textview.TVTopLayout;

/**
 * 상단 버튼 클릭 -> 자막 표시 토글 요청
 */
public class TopLayoutClickListener implements View.OnClickListener {

    public final TVTopLayout layout;

    public TopLayoutClickListener(TVTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        TVTopLayout.sendMessage(layout, TVTopLayout.MSG_PLAY);
    }
}
