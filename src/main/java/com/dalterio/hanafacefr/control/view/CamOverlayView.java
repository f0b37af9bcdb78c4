/*
 * Overlay drawn over the camera preview. The constructor inflates view_face_over, sizes a top
 * spacer and a square guide group from the given width and height, and sizes the face guide inside
 * that group with a margin. showCam switches between the covered camera area and the visible
 * guide, and registers this view with DalterioApi when showing. addRegistLoadimage steps through
 * DalterioApi.mFaceRegistImage in register mode. The direction images and arrows are public so
 * other classes can drive them.
 */
package com.dalterio.hanafacefr.control.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.regist.FaceRegistActivity;

public class CamOverlayView extends FaceBaseView
{
	private View mCamArea;					// cam 배경 영역
	private View mCamGuideImage;			// cam 가이드 (프레임 이미지)
	public MetsaImageView mFaceGuide;		// 얼굴 가이드 표시

	private View faceBackAlpha;
	private View mTopPadd;
	private ViewGroup mCamGuideGroup;

	public ViewGroup faceDirectionGroup;
	public ImageView faceDirection1;
	public ImageView faceDirection2;
	public ImageView faceDirection3;
	public ImageView faceArrowLeft;
	public ImageView faceArrowRight;

	/**
	 * Once setSquareMode sets it, showCam stops making the frame image visible but never hides it
	 * either.
	 */
	boolean m_bSquareMode = false;		// 사각모드
	/**
	 * addRegistLoadimage clamps this to at most the last index of DalterioApi.mFaceRegistImage.
	 */
	int m_nRegistIndex = 0;				// 등록 모드시 좌우 도는 이미지의 index

	/**
	 * cam 관련 속성 제어 (얼굴 가이드등)
	 * @param context
	 * @param awv
	 * @param nX
	 * @param nY
	 * @param nWidth
	 * @param nHeight
	 * @param isDisabled	true: 얼굴 가이드 여백을 줄인다
	 */
	public CamOverlayView(Context context, AbsoluteLayout awv, int nX, int nY, int nWidth, int nHeight, boolean isDisabled)
	{
		super(context, awv, nX, nY, nWidth, nHeight);

		// 인플레이션을 사용하여 xml에 있는 뷰를 실제 객체로 변환.
		LayoutInflater inflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		addView( inflater.inflate( R.layout.view_face_over, null ));

		faceBackAlpha = findViewById(R.id.faceBackAlpha);

		mTopPadd = findViewById(R.id.faceOverTopPadd);
		// The spacer gets half the height left over after an nWidth square. For example, nHeight
		// 1920 and nWidth 1080 give 420 px.
		LinearLayout.LayoutParams topLlp = (LinearLayout.LayoutParams)mTopPadd.getLayoutParams();
		topLlp.height = (nHeight-nWidth)/2;
		mTopPadd.setLayoutParams( topLlp );

		mCamGuideGroup = findViewById(R.id.faceOverCamGroup);
		// The guide group is made square, nWidth by nWidth.
		LinearLayout.LayoutParams lLp = (LinearLayout.LayoutParams)mCamGuideGroup.getLayoutParams();
		lLp.width = nWidth;
		lLp.height = nWidth;
		mCamGuideGroup.setLayoutParams( lLp );

		mCamArea = findViewById(R.id.faceOverCamArea);
		mCamArea.setVisibility( View.VISIBLE );

		mCamGuideImage = findViewById(R.id.faceOverCamGuideImage);

		// The margin on each side is 65 dp, or 30 dp when isDisabled, and the guide side is nWidth
		// minus twice that margin. At density 3 with nWidth 1080, that gives a 195 px margin and a
		// 690 px guide, or a 90 px margin and a 900 px guide.
		int padding = (int)((65) * getResources().getDisplayMetrics().density);

		if (isDisabled)
		{
			padding = (int)((30) * getResources().getDisplayMetrics().density);
		}
		int guidePadding = padding * 2;
		int guideSize = nWidth - guidePadding;

		mFaceGuide = findViewById(R.id.faceOverGuide);
		ConstraintLayout.LayoutParams faceParams = (ConstraintLayout.LayoutParams) mFaceGuide.getLayoutParams();
		faceParams.width = guideSize;
		faceParams.height = guideSize;
		mFaceGuide.setLayoutParams(faceParams);

		// The image is chosen by register mode at construction time, and the guide stays invisible
		// until showCam(true).
		if (DalterioApi.isRegisterMode())
			mFaceGuide.setImageResource( R.drawable.faceline_01 );
		else
			mFaceGuide.setImageResource( R.drawable.face_guide );
		mFaceGuide.setVisibility( View.INVISIBLE );

		faceDirectionGroup = findViewById(R.id.faceDirectionGroup);
		faceDirection1 = findViewById(R.id.faceDirection1);
		faceDirection2 = findViewById(R.id.faceDirection2);
		faceDirection3 = findViewById(R.id.faceDirection3);
		faceArrowLeft = findViewById(R.id.faceArrowLeft);
		faceArrowRight = findViewById(R.id.faceArrowRight);

		setBackgroundColor( Color.TRANSPARENT );
		setVerticalScrollBarEnabled( false );
		setHorizontalScrollBarEnabled( false );
	}

	/**
	 * true shows the faceBackAlpha layer, and false removes it from layout with GONE.
	 */
	public void setFaceBackAlpha(boolean bStatus) {
		if(bStatus) {
			faceBackAlpha.setVisibility(View.VISIBLE);
		} else {
			faceBackAlpha.setVisibility(View.GONE);
		}
	}

	public void setSquareMode() {
		m_bSquareMode = true;
	}

	/**
	 * true registers this view with DalterioApi and hides the cam background. The face guide
	 * shows only in register mode, and the frame image is hidden in square mode.
	 */
	public void showCam(boolean show)
	{
		if(show)
		{
			// Resetting the index makes the next addRegistLoadimage step start from the first
			// image.
			m_nRegistIndex = 0;

			// The overlay registers with DalterioApi on every show, so DalterioApi holds the
			// overlay shown most recently.
			DalterioApi.setCamOverlayView( this );
			mCamArea.setVisibility( View.INVISIBLE );

			if (!m_bSquareMode) {
				mCamGuideImage.setVisibility(View.VISIBLE);
			}

			if (DalterioApi.isRegisterMode())
				mFaceGuide.setVisibility( View.VISIBLE );
			else
				mFaceGuide.setVisibility( View.INVISIBLE );
		}
		else
		{
			// Hiding covers the camera area again and hides the guide. The frame image is still
			// made visible unless square mode is on.
			mFaceGuide.setVisibility( View.INVISIBLE );
			mCamArea.setVisibility( View.VISIBLE );
			if(!m_bSquareMode) {
				mCamGuideImage.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Outside register mode it returns 0 and changes nothing. An nAdd of 0 resets the index and
	 * the RegisterView message. Any other value adds nAdd and clamps the result to the last image,
	 * so with 5 images an index of 3 plus 4 gives 4. The image change is posted, and the updated
	 * index is returned at once.
	 */
	public int addRegistLoadimage( int nAdd )
	{
		if( !DalterioApi.isRegisterMode() ) return 0;

		if( nAdd == 0 ) {
			// This needs FaceRegistActivity.m_FaceRegistActivity and its m_RegisterView to have
			// been set by Init.
			FaceRegistActivity.m_FaceRegistActivity.m_RegisterView.SetInitShowFaceMsg();
			m_nRegistIndex = 0;
		}
		else	m_nRegistIndex += nAdd;
		if( m_nRegistIndex >= DalterioApi.mFaceRegistImage.length )
			m_nRegistIndex = DalterioApi.mFaceRegistImage.length - 1;

		// The posted task reads m_nRegistIndex when it runs rather than when it is posted, so a
		// later call made before then decides which image appears.
		post( new Runnable(){
			public void run()
			{
				if(DalterioApi.getUserCameraX())
					mFaceGuide.setImageResource( DalterioApi.mFaceRegistImage[CamOverlayView.this.m_nRegistIndex] );
				else
					mFaceGuide.setImageResource( DalterioApi.mFaceRegistImage[ CamOverlayView.this.m_nRegistIndex ] );
			}
		} );

		return m_nRegistIndex;
	}

	public int getRegistLoadimage()	{ return m_nRegistIndex; }
}
