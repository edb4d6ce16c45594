/*
 * A ScrollView that reports each scroll change to an optional listener and can cap its own height
 * at a maxHeight read from the MyScrollView_maxHeight XML attribute.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.dream.ipm.R;

public class MyScrollView extends ScrollView {


	public interface MyScrollViewListener
	{		   
		void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
	}
	
	public MyScrollViewListener scrollViewListener = null;
	public int maxHeight;
    
	/**
	 * This constructor skips readAttributes, so maxHeight stays 0 and no cap applies unless the
	 * field is set directly.
	 */
	public MyScrollView(Context context) 
	{
		super(context);
	}
	
	public MyScrollView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
        readAttributes(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
        readAttributes(context, attrs);
	}
	
	public void setScrollViewListener(MyScrollViewListener scrollViewListener)
	{
		this.scrollViewListener = scrollViewListener;
	}
	
	@Override
	public void onScrollChanged(int x, int y, int oldx, int oldy)
	{
		super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
	}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The maximum height we wish to display until scrolled
        if(maxHeight>0){
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyScrollView);
        // The default is the current maxHeight, 0 at construction; match_parent or wrap_content
        // give negative values, which leave the cap off.
        maxHeight = a.getLayoutDimension(R.styleable.MyScrollView_maxHeight, maxHeight);
        a.recycle();
    }
    
}
