/*
 * Holds typed references to a password list screen: eight numbered sets of views (item and btnCopy
 * cards, copyTest and tvPassword texts). It also holds a scroll container, a loading area with a
 * progress indicator, an ad container, a nested native ad binding and a back icon. Unlike the
 * other bindings here it has no inflate or bind. A caller finds every view itself and passes them
 * all to the public constructor, so no id lookup or missing-view check happens in this class.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PwdListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCopy1 to btnCopy8 share their index with the item, copyTest and tvPassword fields. That
   * index is the only link between them, since nothing in this class pairs them.
   */
  @NonNull
  public final CardView btnCopy1;

  @NonNull
  public final CardView btnCopy2;

  @NonNull
  public final CardView btnCopy3;

  @NonNull
  public final CardView btnCopy4;

  @NonNull
  public final CardView btnCopy5;

  @NonNull
  public final CardView btnCopy6;

  @NonNull
  public final CardView btnCopy7;

  @NonNull
  public final CardView btnCopy8;

  @NonNull
  public final TextView copyTest1;

  @NonNull
  public final TextView copyTest2;

  @NonNull
  public final TextView copyTest3;

  @NonNull
  public final TextView copyTest4;

  @NonNull
  public final TextView copyTest5;

  @NonNull
  public final TextView copyTest6;

  @NonNull
  public final TextView copyTest7;

  @NonNull
  public final TextView copyTest8;

  @NonNull
  public final NestedScrollView dataList;

  @NonNull
  public final CardView item1;

  @NonNull
  public final CardView item2;

  @NonNull
  public final CardView item3;

  @NonNull
  public final CardView item4;

  @NonNull
  public final CardView item5;

  @NonNull
  public final CardView item6;

  @NonNull
  public final CardView item7;

  @NonNull
  public final CardView item8;

  @NonNull
  public final LinearLayoutCompat loadContent;

  @NonNull
  public final FrameLayout mfNative;

  /**
   * It must be built beforehand, for example with NativeLayoutBinding.bind on the included view,
   * since this class does no binding of its own and stores it as given.
   */
  @NonNull
  public final NativeLayoutBinding nativeLayout;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final TextView tvPassword1;

  @NonNull
  public final TextView tvPassword2;

  @NonNull
  public final TextView tvPassword3;

  @NonNull
  public final TextView tvPassword4;

  @NonNull
  public final TextView tvPassword5;

  @NonNull
  public final TextView tvPassword6;

  @NonNull
  public final TextView tvPassword7;

  @NonNull
  public final TextView tvPassword8;

  /**
   * Takes 39 arguments: the root, then each field in declaration order. Sixteen are CardViews and
   * sixteen are TextViews. Two swapped arguments of the same type therefore still compile and only
   * show up as the wrong view at run time.
   */
  public PwdListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnCopy1,
      @NonNull CardView btnCopy2,
      @NonNull CardView btnCopy3,
      @NonNull CardView btnCopy4,
      @NonNull CardView btnCopy5,
      @NonNull CardView btnCopy6,
      @NonNull CardView btnCopy7,
      @NonNull CardView btnCopy8,
      @NonNull TextView copyTest1,
      @NonNull TextView copyTest2,
      @NonNull TextView copyTest3,
      @NonNull TextView copyTest4,
      @NonNull TextView copyTest5,
      @NonNull TextView copyTest6,
      @NonNull TextView copyTest7,
      @NonNull TextView copyTest8,
      @NonNull NestedScrollView dataList,
      @NonNull CardView item1,
      @NonNull CardView item2,
      @NonNull CardView item3,
      @NonNull CardView item4,
      @NonNull CardView item5,
      @NonNull CardView item6,
      @NonNull CardView item7,
      @NonNull CardView item8,
      @NonNull LinearLayoutCompat loadContent,
      @NonNull FrameLayout mfNative,
      @NonNull NativeLayoutBinding nativeLayout,
      @NonNull LinearProgressIndicator progress,
      @NonNull AppCompatImageView titleBack,
      @NonNull TextView tvPassword1,
      @NonNull TextView tvPassword2,
      @NonNull TextView tvPassword3,
      @NonNull TextView tvPassword4,
      @NonNull TextView tvPassword5,
      @NonNull TextView tvPassword6,
      @NonNull TextView tvPassword7,
      @NonNull TextView tvPassword8) {
    // The arguments are stored as given. @NonNull is only an annotation, so a null passed from
    // Java is kept here and only throws when that field is first used.
    this.rootView = rootView;
    this.btnCopy1 = btnCopy1;
    this.btnCopy2 = btnCopy2;
    this.btnCopy3 = btnCopy3;
    this.btnCopy4 = btnCopy4;
    this.btnCopy5 = btnCopy5;
    this.btnCopy6 = btnCopy6;
    this.btnCopy7 = btnCopy7;
    this.btnCopy8 = btnCopy8;
    this.copyTest1 = copyTest1;
    this.copyTest2 = copyTest2;
    this.copyTest3 = copyTest3;
    this.copyTest4 = copyTest4;
    this.copyTest5 = copyTest5;
    this.copyTest6 = copyTest6;
    this.copyTest7 = copyTest7;
    this.copyTest8 = copyTest8;
    this.dataList = dataList;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.loadContent = loadContent;
    this.mfNative = mfNative;
    this.nativeLayout = nativeLayout;
    this.progress = progress;
    this.titleBack = titleBack;
    this.tvPassword1 = tvPassword1;
    this.tvPassword2 = tvPassword2;
    this.tvPassword3 = tvPassword3;
    this.tvPassword4 = tvPassword4;
    this.tvPassword5 = tvPassword5;
    this.tvPassword6 = tvPassword6;
    this.tvPassword7 = tvPassword7;
    this.tvPassword8 = tvPassword8;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
