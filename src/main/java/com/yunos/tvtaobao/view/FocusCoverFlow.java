package com.yunos.tvtaobao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.yunos.tv.app.widget.focus.FocusGallery;
import com.yunos.tv.app.widget.focus.params.Params;

/**
 * Gallery that scales and tilts each child by its distance from the selected view's resting
 * center, and draws the selected child on top.
 */
public class FocusCoverFlow extends FocusGallery {
	protected static final String TAG = "FocusCoverFlow";
	private int				mCenter;

	private final float DEFAULT_SELECTED_SCALE_RATIO = 1f;
	private final float DEFAULT_ITEM_GAP_SCALE_RATIO = 0.1f;
	private final float DEFALUT_ITEM_GAP_ROTATE_ANGLE = 10.f;

	private float		mSelectedScaleRatio;
	private float		mItemGapScaleRatio;
	private float		mItemGapRotateAngle;
	private float		mItemCameraZoomRatio;
	private int			mEdgeOffset = 0;

	public FocusCoverFlow(Context context) {
		super(context);
		this.init();
		Button btn = new Button(context);
		btn.requestFocus();
	}

	public FocusCoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public FocusCoverFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init();
	}
	
	public void setParams(Params params) {
		this.mParams = params;
	}
	
	public void setEdgeOffset(int offset){
		this.mEdgeOffset = offset;
	}

	public void setItemGapRotateAngle(float itemGapRotateAngle) {
		this.mItemGapRotateAngle = itemGapRotateAngle;
	}

	public void setItemGapScaleRatio(float itemGapScaleRatio) {
		this.mItemGapScaleRatio = itemGapScaleRatio;
	}

	public void setCameraZoomRatio(float cameraZoomRatio) {
		this.mItemCameraZoomRatio = cameraZoomRatio;
	}
	
	/**
	 * Transforms are recomputed on every scroll so scale and tilt follow the children as they
	 * move.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		this.changeAllChild();
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		View view = this.getSelectedView();
		// The center is captured only when no scroll is under way, so it marks where the selected
		// view rests, not a point passed mid-scroll.
		if (this.getLeftScrollDistance() == 0) {
			if(view != null) {
				this.mCenter = view.getLeft() + view.getWidth() / 2;
			}
			this.changeAllChild();
		}
	}

	/**
	 * Children before the selected index draw in order; from the selected one on, the order is
	 * reversed so the selected child draws last. Example: 5 children, selected at 2 gives 0, 1, 4,
	 * 3, 2.
	 */
	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		int selectPosition = this.getSelectedItemPosition() - this.getFirstVisiblePosition();

		// A selected position before the first visible one, or past the last child, leaves the
		// natural order.
		if (selectPosition < 0 || i < selectPosition) {
			return i;
		} else {
			return (childCount - 1) - i + selectPosition;
		}
	}

	/**
	 * 改变所有孩子的缩放和倾斜
	 */
	private void changeAllChild() {
		int childCount = this.getChildCount();
		// At least two children are needed, since the gap is measured between the first two child
		// centers.
		if (childCount > 1) {
			// 中心
			int center = this.mCenter;
			// 取一个孩子和另一个孩子的距离
			int itemGap = this.getChildViewCenter(this.getChildAt(1))
					- this.getChildViewCenter(this.getChildAt(0));
			// 如果有间隙
			itemGap = Math.abs(itemGap);
			// Skipped while the center is still 0 (no layout with a selected view yet) or the
			// children overlap exactly. Example: center 500, item center 700, gap 200 gives ratio
			// -1, scale 1 - 0.1 = 0.9 and rotation -10.
			if (center > 0 && itemGap > 0) {
				for (int i = 0; i < childCount; i++) {
					View item = this.getChildAt(i);
					// item的中心
					int itemCenter = this.getChildViewCenter(item);

					// (中心点-item中心)/间隙
					float mcl = (center - itemCenter);
					// 每个item相对中心的比例
					float currRotate = (mcl / itemGap);
					// 每个item的缩放比例
					float currScale = this.mSelectedScaleRatio - Math.abs(currRotate) * this.mItemGapScaleRatio;
					// 每个item的倾斜度
					currRotate *= this.mItemGapRotateAngle;
					this.changeChild(item, currScale, currRotate, this.mItemCameraZoomRatio);
				}
			}
		}
	}

	/**
	 * 获得孩子视图中心
	 * 
	 * @param view
	 * @return
	 */
	private int getChildViewCenter(View view) {
		return view.getLeft() + view.getWidth() / 2;
	}

	/**
	 * 改变孩子，缩放，倾斜，摄像机
	 * 
	 * @param item
	 * @param scale
	 * @param rotate
	 * @param zoomRatio
	 */
	private void changeChild(View item, float scale, float rotate, float zoomRatio) {
		item.setScaleX(scale);
		item.setScaleY(scale);
		// Only CoverFlowItem children get rotation and camera zoom; any other child is only
		// scaled.
		if (item instanceof CoverFlowItem) {
			((CoverFlowItem) item).setCameraZoomRatio(zoomRatio);
			((CoverFlowItem) item).setRotationAngle(rotate);
		}
	}

	@Override
	protected void fillToGalleryLeft() {
		if (this.mIsRtl) {
			this.fillToGalleryLeftRtl();
		} else {
			this.fillToGalleryLeftLtr();
		}
	}
	@Override
	protected void fillToGalleryRight() {
		if (this.mIsRtl) {
			this.fillToGalleryRightRtl();
		} else {
			this.fillToGalleryRightLtr();
		}
	}
	
	/**
	 * The edge offset narrows the visible band, so children are detached as soon as they leave the
	 * inset area. Detached children go to the recycler keyed by adapter position.
	 */
	@Override
	protected void detachOffScreenChildren(boolean toLeft) {
		int numChildren = this.getChildCount();
		int firstPosition = this.mFirstPosition;
		int start = 0;
		int count = 0;

		if (toLeft) {
			final int galleryLeft = this.getPaddingLeft() + this.mEdgeOffset;
			for (int i = 0; i < numChildren; i++) {
				int n = (this.mIsRtl) ? (numChildren - 1 - i) : i;
				final View child = this.getChildAt(n);
				if (child.getRight() >= galleryLeft) {
					break;
				} else {
					start = n;
					count++;
					this.mRecycler.put(firstPosition + n, child);
				}
			}
			// We only record the position in the LTR case because we know
			// we're removing views from the beginning of the list.
			// In the RTL case, we know that views will be removed from
			// the end of the list, whose position won't change.
			if (!this.mIsRtl) {
				start = 0;
			}
		} else {
			// Same inset as the fill methods use, so a child is never filled and then detached in
			// the same band.
			final int galleryRight = (this.getRight() - this.getLeft()) - this.getPaddingRight() - this.mEdgeOffset;
			for (int i = numChildren - 1; i >= 0; i--) {
				int n = (this.mIsRtl) ? (numChildren - 1 - i) : i;
				final View child = this.getChildAt(n);
				if (child.getLeft() <= galleryRight) {
					break;
				} else {
					start = n;
					count++;
					this.mRecycler.put(firstPosition + n, child);
				}
			}
			// We only record the position in the RTL case because we know
			// we're removing views from the end of the list.
			// In the LTR case, we know that views will be removed from
			// the beginning of the list, whose position won't change.
			if (this.mIsRtl) {
				start = 0;
			}
		}
		this.detachViewsFromParent(start, count);

		// Only record the position if we're removing views from the beginning
		// of the list
		// (again, we know that we only ever remove views from the beginning in
		// the
		// LTR case and the end in the RTL case. In the cases where we remove
		// views
		// from the beginning of the list, we need to record the position so
		// that
		// we know where to place the first view during the next layout.)
		if (toLeft == !this.mIsRtl ) {
			this.mFirstPosition += count;

		}

	}

	private void init(){
		// Without this, getChildDrawingOrder is never consulted.
		this.setChildrenDrawingOrderEnabled(true);
		this.mSelectedScaleRatio = this.DEFAULT_SELECTED_SCALE_RATIO;
		this.mItemGapScaleRatio = this.DEFAULT_ITEM_GAP_SCALE_RATIO;
		this.mItemGapRotateAngle = this.DEFALUT_ITEM_GAP_ROTATE_ANGLE;
	}
	
	private void fillToGalleryLeftRtl() {
		int itemSpacing = this.mSpacing;
		int galleryLeft = this.getPaddingLeft() + this.mEdgeOffset;

		int numChildren = this.getChildCount();

		// Set state for initial iteration
		View prevIterationView = this.getChildAt(numChildren - 1);
		int curPosition;
		int curRightEdge;

		if (prevIterationView != null) {
			// In RTL the last child holds the highest position, so filling leftward continues with
			// increasing positions.
			curPosition = this.mFirstPosition + numChildren;
			curRightEdge = prevIterationView.getLeft() - itemSpacing;
		} else {
			// No children available!
			curPosition = this.mItemCount - 1;
			// With no children, filling starts from the last item against the right padding, and
			// flinging stops.
			this.mFirstPosition = curPosition;
			curRightEdge = this.getRight() - this.getLeft() - this.getPaddingRight();
			this.mShouldStopFling = true;
		}

		// Each view's right edge is given (last argument false), and the next edge steps left by
		// its width plus spacing.
		while (curRightEdge > galleryLeft && curPosition < this.mItemCount) {
			prevIterationView = this.makeAndAddView(curPosition, curPosition - this.mSelectedPosition, curRightEdge, false);

			// Set state for next iteration
			curRightEdge = prevIterationView.getLeft() - itemSpacing;
			curPosition++;
		}
	}

	private void fillToGalleryLeftLtr() {
		int itemSpacing = this.mSpacing;
        int galleryLeft = getPaddingLeft() + mEdgeOffset;

        // Set state for initial iteration
        View prevIterationView = getChildAt(0);
        int curPosition;
        int curRightEdge;

        if (prevIterationView != null) {
            // In LTR, views added on the left come before the first child, so positions count down
            // and mFirstPosition follows each one.
            curPosition = this.mFirstPosition - 1;
            curRightEdge = prevIterationView.getLeft() - itemSpacing;
        } else {
                // No children available!
            curPosition = 0;
            curRightEdge = getRight() - getLeft() - getPaddingRight();
            mShouldStopFling = true;
        }

        while (curRightEdge > galleryLeft && curPosition >= 0) {
            prevIterationView = this.makeAndAddView(curPosition, curPosition - this.mSelectedPosition, curRightEdge, false);

            // Remember some state
            this.mFirstPosition = curPosition;

            // Set state for next iteration
            curRightEdge = prevIterationView.getLeft() - itemSpacing;
            curPosition--;
        }
	}
	private void fillToGalleryRightRtl() {
		int itemSpacing = this.mSpacing;
		int galleryRight = (this.getRight() - this.getLeft()) - this.getPaddingRight() - this.mEdgeOffset;

		// Set state for initial iteration
		View prevIterationView = this.getChildAt(0);
		int curPosition;
		int curLeftEdge;

		if (prevIterationView != null) {
			curPosition = this.mFirstPosition -  1;
			curLeftEdge = prevIterationView.getRight() + itemSpacing;
		} else {
			curPosition = 0;
			curLeftEdge = this.getPaddingLeft();
			this.mShouldStopFling = true;
		}

		int diffPos = curPosition - this.mSelectedPosition;
		if (diffPos < 0) {
			int i = -diffPos;
		}

		// Left edges are given here (last argument true); positions count down to 0 while the edge
		// moves right.
		while (curLeftEdge < galleryRight && curPosition >=0) {
			prevIterationView = this.makeAndAddView(curPosition, curPosition - this.mSelectedPosition, curLeftEdge, true);

			// Remember some state
			this.mFirstPosition = curPosition;

			// Set state for next iteration
			curLeftEdge = prevIterationView.getRight() + itemSpacing;
			curPosition--;
		}
	}
	private void fillToGalleryRightLtr() {
        int itemSpacing = this.mSpacing;
        int galleryRight = (getRight() - getLeft()) - getPaddingRight() - this.mEdgeOffset;

        int numChildren = this.getChildCount();
        int numItems = this.mItemCount;

        // Set state for initial iteration
        View prevIterationView = getChildAt(numChildren - 1);
        int curPosition;
        int curLeftEdge;

        if (prevIterationView != null) {
            curPosition = this.mFirstPosition + numChildren;
            curLeftEdge = prevIterationView.getRight() + itemSpacing;
        } else {
                // No children available!
            curPosition = this.mItemCount - 1;
            this.mFirstPosition = curPosition;
            curLeftEdge = getPaddingLeft();
            this.mShouldStopFling = true;
        }

        // Stops at the inset right edge or after the last item, whichever comes first.
        while (curLeftEdge < galleryRight && curPosition < numItems) {

            prevIterationView = this.makeAndAddView(curPosition, curPosition - this.mSelectedPosition, curLeftEdge, true);

            // Set state for next iteration
            curLeftEdge = prevIterationView.getRight() + itemSpacing;
            curPosition++;
        }
	}
}
