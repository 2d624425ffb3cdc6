/*
 * Builds a centered dialog that shows a search keyword under a banner image, with a cancel button,
 * a gradient search button and a close icon. The constructor stores context and keyword, then
 * calls initScreenSize, initView and setupDialog in that order. Sizes must be computed before the
 * views are laid out, and the views must exist before click views are registered. Every height and
 * margin comes from the app icon size, and every width from 80% of the screen width.
 */
package app.dialog.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaza.core.R;

import app.util.AppUtils;
import app.ui.pager.dialog.anim.AnimationType;
import app.image.ImageLoader;

public class SearchVagueDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_vague;
    }

    @Override
    public void initScreenSize() {
        super.initScreenSize();
        // For example, a 1080 px wide screen gives dialogWidth 864; the height takes the full
        // screen height.
        dialogWidth = (int)(screenWidth * 0.8);
        dialogHeight = screenHeight;
        unitSize = AppUtils.getAppIconSize(context);
    }

    @Override
    public void initView() {
        super.initView();

        int themeColor = context.getResources().getColor(R.color.themecolor);

        ImageView cover = findView(R.id.search_vague_head);
        // The banner keeps a 3:1 ratio to the dialog width: 864 wide gives 288 tall.
        cover.setLayoutParams(new LinearLayout.LayoutParams(dialogWidth, dialogWidth/3));
        ImageLoader.loadImage(
                context,
                R.mipmap.ic_smart_srch,
                20,
                true,
                true,
                false,
                false,
                cover
        );

        TextView word = findView(R.id.search_vague_word);
        // The keyword row is two icon units tall, e.g. 288 px for a 144 px icon.
        LinearLayout.LayoutParams wordParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unitSize*2);
        wordParams.gravity = Gravity.CENTER;
        word.setLayoutParams(wordParams);
        word.setText(keyword);

        RelativeLayout actions = findView(R.id.search_vague_btn_layout);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the bottom corners are rounded.
        shape.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
        actions.setBackground(shape);

        int btnWidth = dialogWidth/3;
        int btnHeight = (int)(unitSize * 0.8);
        // Splits the leftover width into three equal gaps so the two buttons sit evenly. With
        // dialogWidth 864, each button is 288 and margin is (864 - 576) / 3 = 96.
        int margin = (dialogWidth-btnWidth*2)/3;

        TextView cancel = findView(R.id.search_vague_cancel);
        cancel.setText("取 消");
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                btnWidth,
                btnHeight
        );
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
        cancelParams.setMargins(
                margin,
                unitSize/3,
                0,
                unitSize/3
        );
        cancel.setLayoutParams(cancelParams);
        GradientDrawable cancelDrawable = new GradientDrawable();
        // A corner radius equal to the full height gives the button fully rounded ends.
        cancelDrawable.setCornerRadius(btnHeight);
        cancelDrawable.setStroke(4, context.getResources().getColor(R.color.gray));
        cancel.setBackground(cancelDrawable);

        TextView sure = findView(R.id.search_vague_sure);
        sure.setText("立即搜索");
        RelativeLayout.LayoutParams sureParams = new RelativeLayout.LayoutParams(
                btnWidth,
                btnHeight
        );
        sureParams.addRule(RelativeLayout.CENTER_VERTICAL);
        sureParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        sureParams.setMargins(
                0,
                unitSize/3,
                margin,
                unitSize/3
        );
        sure.setLayoutParams(sureParams);
        int endColor = context.getResources().getColor(R.color.red);
        GradientDrawable sureDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{themeColor, endColor}
        );
        sureDrawable.setCornerRadius(btnHeight);
        sure.setBackground(sureDrawable);

        ImageView close = findView(R.id.search_vague_close);
        // The close icon is a square half an icon unit wide, pushed down by one full unit.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(unitSize/2, unitSize/2);
        closeParams.gravity = Gravity.CENTER_HORIZONTAL;
        closeParams.setMargins(
                0,
                unitSize,
                0,
                0
        );
        close.setLayoutParams(closeParams);
    }

    @Override
    public void setupDialog() {
        super.setupDialog();

        // Only cancel and close are registered as click views here; the search button is not, so
        // its action must be attached elsewhere.
        dialog.animationType = AnimationType.FadeIn;
        dialog.duration = 500;
        dialog.gravity = Gravity.CENTER;
        dialog.alpha = 0.5f;
        dialog.addClickView(R.id.search_vague_cancel);
        dialog.addClickView(R.id.search_vague_close);
        dialog.setAutoDismiss(true);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * keyword must be assigned before initView, which puts it into the word view.
     */
    public SearchVagueDialog(Context context, String keyword){
        this.context = context;
        this.keyword = keyword;

        initScreenSize();
        initView();
        setupDialog();
    }

    /**
     * Read once by initView; assigning it later does not change text that is already shown.
     */
    public String keyword;
    public int unitSize;
}
