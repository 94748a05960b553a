/*
 * Shows a swipeable set of ad images taken from a list of AdsImageVO items. Each page loads its
 * image from the service base address joined with the item's image link, using a fallback drawable
 * while loading and on failure. Tapping a page passes that page's item to the controller, if there
 * is one. Pages are added to the ViewPager when created and removed when destroyed, and the
 * returned view itself is the page key.
 */
package com.ralrebex.hyper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralrebex.hyper.R;
import com.ralrebex.hyper.network.service.ApiService;
import com.ralrebex.hyper.vos.AdsImageVO;

import java.util.List;

public class SliderAdapter extends PagerAdapter {

  private Context context;
  private List<AdsImageVO> adsImageList;
  private SliderImageController controller;

  public SliderAdapter(Context context, List<AdsImageVO> adsImageList,
      SliderImageController controller) {
    this.context = context;
    this.adsImageList = adsImageList;
    this.controller = controller;
  }

  @Override public int getCount() {
    // The page count always follows the current list size, so an empty list shows no pages.
    return adsImageList.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return (view == object);
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    LayoutInflater layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View itemView = layoutInflater.inflate(R.layout.item_slider, null);
    ImageView img = itemView.findViewById(R.id.iv_item_slider_image);
    ((ViewPager) container).addView(itemView, 0);
    Glide.with(container)
        .load(ApiService.Factory.getBase() + adsImageList.get(position).getImagelink())
        .placeholder(R.drawable.img_no_preview)
        .error(R.drawable.img_no_preview)
        .into(img);
    // The listener keeps its position from creation time and looks the item up again only when
    // clicked. If the list changes in the meantime, the click reports whatever item now sits at
    // that index.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // A null controller makes clicks do nothing instead of throwing.
        if (controller != null) {
          controller.onClickImage(adsImageList.get(position));
        }
      }
    });
    return itemView;
  }

  /**
   * This removes the view added in instantiateItem. The object passed in is that same view,
   * because instantiateItem returned it.
   */
  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    ((ViewPager) container).removeView((View) object);
  }

  public interface SliderImageController {
    void onClickImage(AdsImageVO ads);
  }
}
