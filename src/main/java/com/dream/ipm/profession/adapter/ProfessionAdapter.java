/*
 * Renders ProfessionModel entries into rows of a caller-chosen layout whose child views are named
 * by id in viewIds. getView inflates or reuses a row and looks up eight views by their slot in
 * viewIds. It fills the name, status icon, an order and rating line, work, agencies and a city and
 * years line. It then tags the name view with an IMUserInfo built from the model.
 */
package com.dream.ipm.profession.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.profession.model.IMUserInfo;
import com.dream.ipm.profession.model.ProfessionModel;
import com.dream.ipm.uiframework.AbViewHolder;

import java.util.List;

public class ProfessionAdapter extends BaseAdapter {
    private static String TAG = "ProfessionAdapter";

    private Context context;
    private LayoutInflater inflater;
    private List<ProfessionModel> models;
    private String[] names;
    private int layoutId;
    /**
     * Must hold at least eight ids in this order: name text, status image, order text, head image,
     * work, agencies, city line, price. A shorter array throws ArrayIndexOutOfBoundsException in
     * getView, and an id of the wrong view type fails the cast.
     */
    private int[] viewIds;

    public ProfessionAdapter(Context context, List<ProfessionModel> models, int resource, String[] names, int[] viewIds) {
        this.context = context;
        this.models = models;
        this.layoutId = resource;
        this.names = names;
        this.viewIds = viewIds;

        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            view = inflater.inflate(layoutId, parent, false);
            // A listener on the row root makes the row itself take taps, and the listener does
            // nothing with them.
            view.setOnClickListener(noOpClickListener);
            new TextView(context).setVisibility(View.GONE);
        } else {
            view = convertView;
        }
        TextView tvRealname   = (TextView)AbViewHolder.findView(view, viewIds[0]);
        ImageView aivStatus   = (ImageView) AbViewHolder.findView(view, viewIds[1]);
        TextView  tvOrderNum  = (TextView)AbViewHolder.findView(view, viewIds[2]);
        ImageView aivHeadImage= (ImageView) AbViewHolder.findView(view, viewIds[3]);
        TextView  tvWork      = (TextView)AbViewHolder.findView(view, viewIds[4]);
        TextView  tvAgencies  = (TextView)AbViewHolder.findView(view, viewIds[5]);
        TextView  tvCompre    = (TextView)AbViewHolder.findView(view, viewIds[6]);
        TextView  tvPrice     = (TextView)AbViewHolder.findView(view, viewIds[7]);

        ProfessionModel model = models.get(position);

        IMUserInfo data=new IMUserInfo();

        if(model!=null){
            String frealname   = model.getFrealname();
            int fordernum      = model.getFordernum();
            // Scaled by 100 for display: a stored 0.5 gives 50.0. %s prints the double's full
            // toString, so no rounding is applied.
            double fgoodscale  = model.getFgoodscale()*100;
            int fstatus        = model.getFstatus();

            // Status 0 hides the icon and any other value shows it; both branches run, which also
            // resets a recycled row.
            if (fstatus == 0){
                aivStatus.setVisibility(View.GONE);
            } else {
                aivStatus.setVisibility(View.VISIBLE);
            }
             // With fordernum 12 and a scaled rating of 50.0 this reads "已完成：12件   好评率：50.0".
             String orderNum = String.format("已完成：%s件   好评率：%s", fordernum, fgoodscale);
            String fwork    = model.getFwork();
            String fagen    = model.getFagencies();
            String cpmpr    = String.format("%s   %s年工作经验", model.getFcity(), model.getFworkyear());

            tvRealname.setText(frealname);
            tvOrderNum.setText(orderNum);
            tvWork.setText(fwork);
            tvAgencies.setText(fagen);
            tvCompre.setText(cpmpr);
            // Concatenating with an empty string turns a null value into the text "null" instead
            // of passing null on.
            data.setTargetUserId("" + model.getFuid());
            data.setTargetUserName("" + model.getFrealname());
            data.setTargetUserAvatar("" + model.getAvtar());
        } else {
            AbViewHolder.findView(view, viewIds[0]).setTag("");
        }
            // Runs for every row, so the name view's final tag is always the IMUserInfo; for a
            // null model it is a fresh instance with none of its setters called.
            AbViewHolder.findView(view, viewIds[0]).setTag(data);
        return view;
    }

 private View.OnClickListener noOpClickListener = new View.OnClickListener() {
        @Override

        public void onClick(View v) {
        }
    };


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
