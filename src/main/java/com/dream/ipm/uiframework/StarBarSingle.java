/*
 * Draws one star in a starSize square that fills from the bottom up by starMark, a fraction from 0
 * to 1. initAttributes reads the size and the drawables, draws the fill drawable into a bitmap and
 * sets it as a shader on paint. onDraw paints the empty star, then paints a rectangle over its
 * lower part with that shader.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dream.ipm.R;

/**
 * 星级条，单条刷新
 *
 */
public class StarBarSingle extends View {

	//背景星星
	public Drawable starEmpty;

	//前景星星，也是扣取的Bitmap
	public Bitmap starFillBitmap;

	//星星大小
	public int starSize;

	//前景画笔
	public Paint paint;

	//初始分值
	public float starMark = 0;

	public StarBarSingle(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initAttributes(context, attrs);
	}

	public StarBarSingle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initAttributes(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (starFillBitmap != null && starEmpty != null) {

			starEmpty.setBounds(0, 0, starSize, starSize);
			starEmpty.draw(canvas);

			// The top edge is (1 - starMark) * starSize: with size 20 and mark 0.4, the rectangle
			// spans 12 to 20 and shows the bottom 40% of the fill bitmap through the shader.
			canvas.drawRect(0, (1-starMark)*starSize, starSize, starSize, paint);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// The parent's spec is overridden, so the view is always measured as a starSize square.
		setMeasuredDimension(starSize, starSize);
	}

	public void setStarMark(float starMark) {
		// Rounds to one decimal: 0.46 becomes round(4.6) = 5, then 0.5.
		this.starMark = (float)Math.round(starMark*10)*1.0f/10;
		invalidate();
	}

	public final void initAttributes(Context context, AttributeSet attrs) {


		setClickable(true);

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);

		// starSize must be read before toBitmap, which sizes the bitmap from it; the default is 20
		// pixels.
		starSize = (int) attributes.getDimension(R.styleable.RatingBar_starSize, 20);
		starEmpty = attributes.getDrawable(R.styleable.RatingBar_starEmpty);
		starFillBitmap = toBitmap(attributes.getDrawable(R.styleable.RatingBar_starFill));
		attributes.recycle();

		paint = new Paint();
		paint.setAntiAlias(true);

		// Without a fill drawable no shader is set, and onDraw skips drawing.
		if (starFillBitmap != null) {
			BitmapShader shader = new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			paint.setShader(shader);
		}
	}

	/**
	 * drawable转换成bitmap
	 */
	public final Bitmap toBitmap(Drawable drawable) {

		if (drawable == null) {
			return null;
		}

		// Drawing at starSize makes the CLAMP shader map bitmap pixels one to one onto the view.
		Bitmap bitmapOrg = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmapOrg);
		drawable.setBounds(0, 0, starSize, starSize);
		drawable.draw(canvas);

		return bitmapOrg;
	}

}
