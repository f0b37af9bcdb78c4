package com.melvivio.nfilter;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * 보안 입력창에서 복사/붙여넣기 선택 메뉴를 막는다
 */
public class SelectionActionModeCallback implements ActionMode.Callback {

	public SelectionActionModeCallback(SecureInputView inputView) {
		super();
		this.inputView = inputView;
	}

	public final SecureInputView inputView;

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
	}
}
