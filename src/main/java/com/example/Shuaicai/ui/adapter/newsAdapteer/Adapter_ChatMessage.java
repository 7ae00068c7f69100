/*
 * Shows a list of chat message records in a ListView-style adapter, picking one of twelve row
 * layouts from each record's type string and from whether its user id equals Constants.user_id.
 * getView first calls getItemViewType, which returns the row code and also copies the row's
 * content, image, time and user name into shared fields; the fill-in switch in getView then reads
 * those fields, so both must run in that order for the same position. Each row is built from new
 * views: a chatmessage_layout container whose LinearLayout gets the type's own layout added as a
 * child. Clicks on phone, copy, image, video and invite controls go to callbacks registered
 * through the setters; an unset callback makes that click do nothing.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SmileyParser;
import com.example.Shuaicai.util.SpUtils;

import java.util.List;

/**
 * Keeps the list passed to the constructor itself rather than a copy, so getCount, getItem and the
 * click callbacks all see later changes made to that same list.
 */
public class Adapter_ChatMessage extends BaseAdapter {

    private static final String TAG = "Adapter_ChatMessage";
    /**
     * Copy callback for phone rows, set by setCopyClickListener; it stays null until then, and
     * each click checks for null before calling it.
     */
    CopyClickListener CopyListener;
    Context context;
    /**
     * Backing data for every adapter method; rows are read by index, so a position must be below
     * lista.size().
     */
    List<ChatMessage.DataBean> lista;
    /**
     * Created once from the constructor's context and reused for every inflate in getView.
     */
    LayoutInflater inflater;

    /**
     * Row codes returned by getItemViewType. Each message type has a pair, one for rows whose user
     * id equals Constants.user_id and one for the rest, and 0 is left for unrecognised types.
     */
    private final int DUIFANG = 1;
    private final int ZIJI = 2;
    private final int PHONE_DUIFANG = 3;
    private final int PHONE_ZIJI = 4;
    private final int IMG_DUIFANG = 5;
    private final int IMG_ZIJI = 6;
    private final int WX_DUIFANG = 7;
    private final int WX_ZIJI = 8;
    private final int VIERO_ZIJI = 9;
    private final int VIDEO_DUIFANG = 10;
    private final int JIANLI_ZIJI = 11;
    private final int JIANLI_DUIFANG = 12;

    /**
     * Per-row scratch fields written by getItemViewType and read by getView. They hold only the
     * values of the last position asked about, so a call for another position between the two
     * steps would change what getView shows.
     */
    private String content;
    private String types;
    private String img;
    private String create_tm;
    private String user_name;
    private String userid;
    private String nettype;


    /**
     * These holders are created anew on every getView call and are never attached to a view as a
     * tag; they only keep references while one row is being built.
     */
    private ViewHolder viewHolder;
    private ViewHolder1 viewHolder1;
    private ViewHolder2 viewHolder2;
    private ViewHolder3 viewHolder3;
    private ViewHolder4 viewHolder4;
    private ViewHolder5 viewHolder5;
    private ViewHolder6 viewHolder6;
    private ViewHolder7 viewHolder7;
    private ViewHolder8 viewHolder8;
    private ViewHolder9 viewHolder9;
    private ViewHolder10 viewHolder10;
    private ViewHolder11 viewHolder11;
    private ViewHolder12 viewHolder12;

    /**
     * The list is stored as given; the adapter never reads from it here, so an empty list simply
     * yields zero rows.
     */
    public Adapter_ChatMessage(Context context, List<ChatMessage.DataBean> list) {

        this.context = context;
        this.lista = list;
        inflater = LayoutInflater.from(context);
    }

    private CharSequence charSequence;
    //根据条目类型展示对应布局
    @Override
    public int getItemViewType(int position) {
        // Content is the message body; for image and video rows it is the source handed to Glide,
        // and for phone rows it is the number shown and passed to the callbacks.
        content = lista.get(position)
                .getContont();
        Log.d(TAG, "getItemViewType: "+content);
        img = lista.get(position).getImg();
        create_tm = lista.get(position).getCreate_tm();
        user_name = lista.get(position).getUser_name();
        Log.d(TAG, "user_name: "+user_name);
        // String.valueOf turns whatever getUser_id returns into text so it can be compared with
        // Constants.user_id by equals; a numeric id 15, for example, becomes "15".
        String userId = String.valueOf(lista.get(position)
                .getUser_id());
         nettype = lista.get(position)
                .getType();
        Log.d(TAG, "getItemViewTypea: " + nettype);
        Log.d(TAG, "getItemViewType: "+ Constants.user_id+"  "+userId);
        // Matching is exact and case-sensitive. For example a say_img row whose user id is "15"
        // while Constants.user_id is "15" gets IMG_ZIJI (6); the same row from any other user gets
        // IMG_DUIFANG (5).
        if (nettype.equals("say_text")) {
            if(Constants.user_id.equals(userId)){
                 return ZIJI;

            }else {
                return DUIFANG;
            }

        } else if (nettype.equals("say_phone")) {
            if(Constants.user_id.equals(userId)){
                return PHONE_ZIJI;

            }else {
                return PHONE_DUIFANG;
            }
        } else if (nettype.equals("say_img")) {
            if(Constants.user_id.equals(userId)){
                return IMG_ZIJI;

            }else {
                return IMG_DUIFANG;
            }
        } else if (nettype.equals("crateInvite")) {
            if(Constants.user_id.equals(userId)){
                return WX_ZIJI;

            }else {
                return WX_DUIFANG;
            }

        } else if (nettype.equals("say_videoResume")) {
            if(Constants.user_id.equals(userId)){
                return VIERO_ZIJI;

            }else{
                  return VIDEO_DUIFANG;
              }
        }else if (nettype.equals("say_fileResume")){
            if(Constants.user_id.equals(userId)){
                return JIANLI_ZIJI;

            }else {
                return JIANLI_DUIFANG;
            }
        }else {
               // Any other type string maps to 0. getView has no case for 0, so such a row shows
               // the container with no child layout.
               return 0;
        }
    }


    @Override
    public int getCount() {
        // One row per list element; an empty list gives 0 and getView is never asked for a row.
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id shifts when rows are inserted or removed
        // before it.
        return position;
    }

    /**
     * Must be one more than the largest code getItemViewType can return: JIANLI_DUIFANG is 12, so
     * 13 types cover codes 0 through 12.
     */
    @Override
    public int getViewTypeCount() {
        // view types range from 0 to JIANLI_DUIFANG
        return JIANLI_DUIFANG + 1;
    }


    /**
     * finalI is the row position; it is final so the click listeners made below can capture it.
     * The incoming view is overwritten rather than reused, so every call inflates fresh layouts.
     */
    @Override
    public View getView(final int finalI, View view, ViewGroup group) {
        // Besides choosing the layout, this call refreshes content, img, create_tm, user_name and
        // nettype for this position, which the second switch relies on.
        int itemViewType = getItemViewType(finalI);

        viewHolder1 = new ViewHolder1();
        viewHolder2 = new ViewHolder2();
        viewHolder3 = new ViewHolder3();
        viewHolder4 = new ViewHolder4();
        viewHolder5 = new ViewHolder5();
        viewHolder6 = new ViewHolder6();
        viewHolder7 = new ViewHolder7();
        viewHolder8 = new ViewHolder8();
        viewHolder9 = new ViewHolder9();
        viewHolder10 = new ViewHolder10();
        viewHolder11 = new ViewHolder11();
        viewHolder12 = new ViewHolder12();
        viewHolder = new ViewHolder();

//        根据条目类型加载对应布局
        view = inflater.inflate(R.layout.chatmessage_layout, null, false);

        // ll is the view getView returns; whichever type layout is inflated below is added into it
        // as a vertical child.
        viewHolder.ll = view.findViewById(R.id.ll);
        viewHolder.ll.setOrientation(LinearLayout.VERTICAL);
        switch (itemViewType) {
            case DUIFANG:

                // Inflating with group as parent and attachToRoot false builds layout params from
                // group without adding the view there; the child is added to ll instead.
                view = inflater.inflate(R.layout.item_chat_receive_text, group,false);
                viewHolder2.tv_content = view.findViewById(R.id.tv_content);
                viewHolder2.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder2.iv_head = view.findViewById(R.id.iv_head);
                viewHolder.ll.addView(view);
                break;
            case ZIJI:
                view = inflater.inflate(R.layout.item_chat_send_text, group, false);
                viewHolder1.tv_content = view.findViewById(R.id.tv_content);
                viewHolder1.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder1.iv_head = view.findViewById(R.id.iv_head);
                viewHolder.ll.addView(view);

                break;
            case PHONE_DUIFANG:
                view = inflater.inflate(R.layout.item_phone_send, group, false);
                viewHolder4.tv_phone = view.findViewById(R.id.tv_phone);
                viewHolder4.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder4.iv_head = view.findViewById(R.id.iv_head);
                viewHolder4.tv_collphone = view.findViewById(R.id.tv_collphone);
                viewHolder4.tv_copy = view.findViewById(R.id.tv_copy);
                viewHolder4.tvname = view.findViewById(R.id.tv_name);
                viewHolder.ll.addView(view);
                break;
            case PHONE_ZIJI:
                view = inflater.inflate(R.layout.item_phone_receive, group, false);
                viewHolder3.tv_phone = view.findViewById(R.id.tv_phone);
                viewHolder3.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder3.iv_head = view.findViewById(R.id.iv_head);
                viewHolder3.tv_collphone = view.findViewById(R.id.tv_collphone);
                viewHolder3.tv_copy = view.findViewById(R.id.tv_copy);
                viewHolder3.tvname = view.findViewById(R.id.tv_name);
                viewHolder.ll.addView(view);

                break;
            case IMG_DUIFANG:
                view = inflater.inflate(R.layout.item_img_send, group, false);
                viewHolder6.iv_img = (ImageView) view.findViewById(R.id.iv_img);
                viewHolder6.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder6.iv_head = view.findViewById(R.id.iv_head);
                viewHolder.ll.addView(view);
                break;
            case IMG_ZIJI:
                view = inflater.inflate(R.layout.item_img_receive, group, false);
                viewHolder5.iv_img = view.findViewById(R.id.iv_img);
                viewHolder5.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder5.iv_head = view.findViewById(R.id.iv_head);
                viewHolder.ll.addView(view);
                break;
            case WX_DUIFANG:
                view = inflater.inflate(R.layout.item_industry_send, group, false);
                viewHolder8.tv_name = view.findViewById(R.id.tv_name);
                viewHolder8.tv_see = view.findViewById(R.id.tv_see);
                viewHolder8.ivlogo = view.findViewById(R.id.ivlogo);
                viewHolder8.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder8.iv_head = view.findViewById(R.id.iv_head);
                viewHolder.ll.addView(view);
                break;
            case WX_ZIJI:
                view = inflater.inflate(R.layout.item_industry_receive, group, false);
                viewHolder7.tv_name = view.findViewById(R.id.tv_name);
                viewHolder7.tv_see = view.findViewById(R.id.tv_see);
                viewHolder7.ivlogo = view.findViewById(R.id.ivlogo);
                viewHolder7.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder7.iv_head = view.findViewById(R.id.iv_head);
                viewHolder.ll.addView(view);
                break;
            case VIERO_ZIJI:
                view = inflater.inflate(R.layout.item_video_receive, group, false);
                viewHolder9.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder9.iv_head = view.findViewById(R.id.iv_head);
                viewHolder9.iv = view.findViewById(R.id.iv);
                viewHolder.ll.addView(view);
                break;
            case VIDEO_DUIFANG:
                view = inflater.inflate(R.layout.item_video_send, group, false);
                viewHolder10.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder10.iv_head = view.findViewById(R.id.iv_head);
                viewHolder10.iv_video = view.findViewById(R.id.iv_video);
                viewHolder.ll.addView(view);
                break;
            case JIANLI_ZIJI:
                view = inflater.inflate(R.layout.item_jianli_send, group, false);
                viewHolder11.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder11.iv_head = view.findViewById(R.id.iv_head);
                viewHolder11.tv_name = view.findViewById(R.id.tv_name);
                viewHolder11.tv_zhiwei = view.findViewById(R.id.tv_zhiwei);
                viewHolder.ll.addView(view);
                break;
            case JIANLI_DUIFANG:
                view = inflater.inflate(R.layout.item_jianli_receive, group, false);
                viewHolder12.tv_sendtime = view.findViewById(R.id.tv_sendtime);
                viewHolder12.iv_head = view.findViewById(R.id.iv_head);
                viewHolder12.tv_name = view.findViewById(R.id.tv_name);
                viewHolder12.tv_zhiwei = view.findViewById(R.id.tv_zhiwei);
                viewHolder.ll.addView(view);
                break;
        }

        // the content field is overwritten for every row, so listeners keep this row's value
        final String itemContent = content;
//        将数据填充到布局
        switch (itemViewType) {

            case DUIFANG:
                // SmileyParser.init runs on every text row before getInstance; addSmileySpans
                // returns the text to display, built from content, which is set on tv_content.
                SmileyParser.init(context);
                SmileyParser instance = SmileyParser.getInstance();
                viewHolder2.tv_content.setText(instance.addSmileySpans(content));
                viewHolder2.tv_sendtime.setText(create_tm);

                GildeUtils.loadRoundImg(context, img, viewHolder2.iv_head);
                break;
            case ZIJI:
                SmileyParser.init(context);
                SmileyParser instance2 = SmileyParser.getInstance();
                viewHolder1.tv_content.setText(instance2.addSmileySpans(content));
                viewHolder1.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder1.iv_head);
                break;
            case PHONE_DUIFANG:
                viewHolder4.tv_phone.setText(content);
                viewHolder4.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder4.iv_head);
                // The row label is the sender's user_name followed by a fixed escaped suffix.
                viewHolder4.tvname.setText(user_name+"\u7684\u624b\u673a\u53f7\u7801");
                // The call and copy handlers pass itemContent, this phone row's content captured
                // above, plus the position, and read the callback field only at click time, so a
                // listener set later still applies.
                viewHolder4.tv_collphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callListener != null) {
                            callListener.onClick(itemContent,finalI);
                        }
                    }
                });
                viewHolder4.tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CopyListener != null) {
                            CopyListener.onClick(itemContent,finalI);
                        }
                    }
                });
                break;
            case PHONE_ZIJI:

                viewHolder3.tv_phone.setText(content);
                viewHolder3.tv_sendtime.setText(create_tm);
                viewHolder3.tvname.setText(user_name+"\u7684\u624b\u673a\u53f7\u7801");
                GildeUtils.loadRoundImg(context, img, viewHolder3.iv_head);
                viewHolder3.tv_collphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callListener != null) {
                            callListener.onClick(itemContent,finalI);
                        }
                    }
                });
                viewHolder3.tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CopyListener != null) {
                            CopyListener.onClick(itemContent,finalI);
                        }
                    }
                });
                break;
            case IMG_DUIFANG:

                RequestOptions requestOptions2 = new RequestOptions();
                // RoundedCorners(20) rounds the loaded image with a corner radius of 20 pixels;
                // the same options are rebuilt for the image, invite logo and video rows.
                RoundedCorners roundedCorners2 = new RoundedCorners(20);
                RequestOptions transform2 = requestOptions2.bitmapTransform(roundedCorners2).override(0, 0);
                // Glide loads the message content as the picture source, and the sender avatar
                // comes from img through GildeUtils.
                Glide.with(context).load(content).apply(transform2).into(viewHolder6.iv_img);
                viewHolder6.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context,img,viewHolder6.iv_head);
                viewHolder6.iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imgListener != null) {
                            // Image clicks hand over the whole list and the position, so the
                            // callback can read any row, not only this one.
                            imgListener.onClick(lista,finalI);
                        }
                    }
                });
                break;
                case IMG_ZIJI:

                RequestOptions requestOptions = new RequestOptions();
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions transform = requestOptions.bitmapTransform(roundedCorners).override(0, 0);
                Glide.with(context).load(content).apply(transform).into(viewHolder5.iv_img);
                viewHolder5.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context,img,viewHolder5.iv_head);
                viewHolder5.iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imgListener != null) {
                            imgListener.onClick(lista,finalI);
                        }
                    }
                });
                break;
            case WX_DUIFANG:
                // For invite rows from other users the name and logo come from the SpUtils keys
                // cname and logo, not from the message record.
                String naem = SpUtils.getInstance().getString("cname");
                String logo = SpUtils.getInstance().getString("logo");
                viewHolder8.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context,img,viewHolder8.iv_head);
                // The shown text is the stored name wrapped in fixed escaped text.
                viewHolder8.tv_name.setText(naem+"\u5411\u6211\u53d1\u51fa\u9762\u8bd5\u9080\u7ea6\u8bf7\u70b9\u51fb\u8fdb\u884c\u67e5\u770b");
                RequestOptions requestOptions1 = new RequestOptions();
                RoundedCorners roundedCorners1 = new RoundedCorners(20);
                RequestOptions transform1 = requestOptions1.bitmapTransform(roundedCorners1).override(0, 0);
                RequestBuilder<Drawable> apply = Glide.with(context).load(logo).apply(transform1);
                // R.mipmap.wutu is shown in ivlogo until the logo loads.
                apply.placeholder(R.mipmap.wutu).into(viewHolder8.ivlogo);
                viewHolder8.tv_see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (interviewduiClickListener != null) {
                            interviewduiClickListener.onClick(lista, finalI);

                        }

                    }
                });
                break;
            case WX_ZIJI:
                // Invite rows from the current user take the name from Constants.naem, while the
                // logo still comes from the SpUtils key logo.
                String naem1 = Constants.naem;
                String logo1 = SpUtils.getInstance().getString("logo");
                Log.d(TAG, "create_tm: "+create_tm);
                viewHolder7.tv_sendtime.setText(create_tm);
                viewHolder7.tv_name.setText("\u6211\u5411"+naem1+"\u53d1\u51fa\u9762\u8bd5\u9080\u7ea6\u8bf7\u70b9\u51fb\u8fdb\u884c\u67e5\u770b");
                GildeUtils.loadRoundImg(context,img,viewHolder7.iv_head);
                RequestOptions requestOptions3 = new RequestOptions();
                RoundedCorners roundedCorners3 = new RoundedCorners(20);
                RequestOptions transform3 = requestOptions3.bitmapTransform(roundedCorners3).override(0, 0);
                RequestBuilder<Drawable> apply1 = Glide.with(context).load(logo1).apply(transform3);
                apply1.placeholder(R.mipmap.wutu).into(viewHolder7.ivlogo);

                viewHolder7.tv_see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (interviewClickListener != null) {
                            // This button reports to interviewClickListener, whereas WX_DUIFANG
                            // rows report to interviewduiClickListener.
                            interviewClickListener.onClick(lista, finalI);

                        }

                    }
                });
                break;
            case VIERO_ZIJI:
                RequestOptions requestOptions4 = new RequestOptions();
                RoundedCorners roundedCorners4 = new RoundedCorners(20);
                RequestOptions transform4 = requestOptions4.bitmapTransform(roundedCorners4).override(0, 0);
                // frame(4 * 1000000) asks Glide for the frame at 4,000,000 microseconds, that is 4
                // seconds in, center-cropped, so the video content shows as a still thumbnail with
                // rounded corners.
                Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                                .frame(4 * 1000000)
                                .centerCrop())
                        .load(content)
                        .apply(transform4)
                        .into(viewHolder9.iv);
                viewHolder9.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context,img,viewHolder9.iv_head);
                viewHolder9.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (videoClickListener != null) {
                            // Video clicks pass itemContent, the video source, with the position;
                            // both video row types use the same callback.
                            videoClickListener.onClick(itemContent, finalI);
                        }

                    }
                });
                break;
            case VIDEO_DUIFANG:
                Log.d(TAG, "getView: "+content);
                RequestOptions requestOptions5 = new RequestOptions();
                RoundedCorners roundedCorners5 = new RoundedCorners(20);
                RequestOptions transform5 = requestOptions5.bitmapTransform(roundedCorners5).override(0, 0);
                Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                                .frame(4 * 1000000)
                                .centerCrop())
                        .load(content)
                        .apply(transform5)
                        .into(viewHolder10.iv_video);
                viewHolder10.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context,img,viewHolder10.iv_head);
                viewHolder10.iv_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (videoClickListener != null) {
                            videoClickListener.onClick(itemContent, finalI);
                        }

                    }
                });
                break;
            case JIANLI_ZIJI:
                // Both resume rows read the position text from Constants.zhiye, which is shared by
                // all rows rather than taken from the record; an empty value hides tv_zhiwei with
                // GONE so it takes no space.
                String zhiye = Constants.zhiye;
                if(!zhiye.equals("")){
                    viewHolder11.tv_zhiwei.setVisibility(View.VISIBLE);
                    viewHolder11.tv_zhiwei.setText(zhiye);
                }else {
                    viewHolder11.tv_zhiwei.setVisibility(View.GONE);
                }
                Log.d(TAG, "create_tm: "+create_tm);
                viewHolder11.tv_sendtime.setText(create_tm);
                // The label is user_name followed by a fixed escaped suffix; resume rows have no
                // click handler here.
                viewHolder11.tv_name.setText(user_name+"\u7684\u7b80\u5386");
                GildeUtils.loadRoundImg(context,img,viewHolder11.iv_head);
                break;
            case JIANLI_DUIFANG:
                String zhiye1 = Constants.zhiye;
                Log.d(TAG, "zhiye1: "+zhiye1);
                if(!zhiye1.equals("")){
                    viewHolder12.tv_zhiwei.setVisibility(View.VISIBLE);
                    viewHolder12.tv_zhiwei.setText(zhiye1);
                }else {
                    viewHolder12.tv_zhiwei.setVisibility(View.GONE);
                }
                Log.d(TAG, "create_tm: "+create_tm);
                viewHolder12.tv_sendtime.setText(create_tm);
                viewHolder12.tv_name.setText(user_name+"\u7684\u7b80\u5386");
                GildeUtils.loadRoundImg(context,img,viewHolder12.iv_head);
                break;
        }
       // Returns the container rather than the inflated child; for code 0 the container has no
       // child.
       return  viewHolder.ll;
    }
    //电话
    com.example.Shuaicai.ui.adapter.newsAdapteer.Adapter_ChatMessage.OnClickListener callListener;
    //视频
    Adapter_ChatMessage.VideoClickListener videoClickListener;


    //图片
    com.example.Shuaicai.ui.adapter.newsAdapteer.Adapter_ChatMessage.ImgClickListener imgListener;
    //去面试
    InterviewClickListener interviewClickListener;
    //收到面试
    InterviewduiClickListener interviewduiClickListener;

    //去面试
    public interface InterviewClickListener {
        /**
         * Gets the full list and the clicked position from the invite button on rows whose user id
         * equals Constants.user_id.
         */
        void onClick(List<ChatMessage.DataBean> agreedBean, int position);
    }

    //收到面试
    public interface InterviewduiClickListener {
        /**
         * Gets the full list and the clicked position from the invite button on rows from other
         * users.
         */
        void onClick(List<ChatMessage.DataBean> agreedBean, int position);
    }

    //图片
    public interface ImgClickListener {
        /**
         * Gets the full list and the position when an image is tapped, in either image row type.
         */
        void onClick(List<ChatMessage.DataBean> agreedBean, int position);
    }

    //视频
    public interface VideoClickListener {
        /**
         * Gets the video row's content string and its position when the thumbnail is tapped.
         */
        void onClick(String agreedBean, int position);
    }

    //电话
    public interface OnClickListener {
        /**
         * Gets the phone row's content string and position when the call control is tapped, on
         * either phone row type.
         */
        void onClick(String agreedBean, int position);
    }

    //复制
    public interface CopyClickListener {
        /**
         * Gets the phone row's content string and position when the copy control is tapped.
         */
        void onClick(String agreedBean, int position);
    }

    //电话
    public void setOnClickListener(OnClickListener listener) {
        // Replaces any earlier call callback; passing null makes call clicks do nothing, since
        // each click checks for null.
        this.callListener = listener;
    }

    //复制
    public void setCopyClickListener(CopyClickListener listener) {
        // Replaces any earlier copy callback; because clicks read the field when tapped, rows
        // already on screen use the new one.
        this.CopyListener = listener;
    }

    //图片
    public void setImgClickListener(com.example.Shuaicai.ui.adapter.newsAdapteer.Adapter_ChatMessage.ImgClickListener listener) {
        // Replaces any earlier image callback; null disables image taps without error.
        this.imgListener = listener;
    }

    public void setVideoClickListener(Adapter_ChatMessage.VideoClickListener listener) {
        // One callback serves both VIERO_ZIJI and VIDEO_DUIFANG rows.
        videoClickListener = listener;
    }
//去面试
    public void setInterviewClickListener(InterviewClickListener interviewClickListener) {
        // Used only by WX_ZIJI rows.
        this.interviewClickListener = interviewClickListener;
    }
    //收到面试
    public void setInterviewduiClickListener(InterviewduiClickListener interviewduiClickListener) {
        // Used only by WX_DUIFANG rows.
        this.interviewduiClickListener = interviewduiClickListener;
    }

    /**
     * Holds the container LinearLayout found in chatmessage_layout, the view getView returns.
     */
    class ViewHolder {
        private LinearLayout ll;
    }

    /**
     * Views for ZIJI text rows: message text, send time and avatar.
     */
    class ViewHolder1 {
        private TextView tv_content;
        private TextView tv_sendtime;
        private ImageView iv_head;
    }

    /**
     * Views for DUIFANG text rows, filled the same way as ViewHolder1.
     */
    class ViewHolder2 {
        private TextView tv_content;
        private TextView tv_sendtime;
        private ImageView iv_head;
    }

    /**
     * Views for PHONE_ZIJI rows; tv_collphone and tv_copy carry the call and copy handlers.
     */
    class ViewHolder3 {
        private TextView tv_phone;
        private TextView tv_sendtime;
        private ImageView iv_head;
        private TextView tv_collphone, tv_copy,tvname;
    }

    /**
     * Views for PHONE_DUIFANG rows, with the same call and copy handlers as ViewHolder3.
     */
    class ViewHolder4 {
        private TextView tv_phone;
        private TextView tv_sendtime;
        private ImageView iv_head;
        private TextView tv_collphone, tv_copy,tvname;
    }

    /**
     * Views for IMG_ZIJI rows; iv_img shows the content image and takes the image click.
     */
    class ViewHolder5 {
        private ImageView iv_img;
        private TextView tv_sendtime;
        private ImageView iv_head;
    }

    /**
     * Views for IMG_DUIFANG rows, laid out like ViewHolder5.
     */
    class ViewHolder6 {
        private ImageView iv_img;
        private TextView tv_sendtime;
        private ImageView iv_head;
    }

    /**
     * Views for WX_ZIJI rows; tv_see takes the invite click and ivlogo shows the stored logo.
     */
    class ViewHolder7 {
        private TextView tv_name;
        private TextView tv_see;
        private ImageView ivlogo;
        private TextView tv_sendtime;
        private ImageView iv_head;
    }

    /**
     * Views for WX_DUIFANG rows, laid out like ViewHolder7.
     */
    class ViewHolder8 {
        private TextView tv_name;
        private TextView tv_see;
        private ImageView ivlogo;
        private TextView tv_sendtime;
        private ImageView iv_head;
    }

    /**
     * Views for VIERO_ZIJI rows; iv shows the video frame and takes the video click.
     */
    class ViewHolder9 {
        private TextView tv_sendtime;
        private ImageView iv_head;
        private ImageView iv;
    }

    /**
     * Views for VIDEO_DUIFANG rows; iv_video plays the same role as iv in ViewHolder9.
     */
    class ViewHolder10 {
        private TextView tv_sendtime;
        private ImageView iv_head;
        private ImageView iv_video;

    }

    /**
     * Views for JIANLI_ZIJI rows; tv_zhiwei is hidden when Constants.zhiye is empty.
     */
    class ViewHolder11 {
        private TextView tv_sendtime;
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_zhiwei;
    }


    /**
     * Views for JIANLI_DUIFANG rows, filled the same way as ViewHolder11.
     */
    class ViewHolder12 {
        private TextView tv_sendtime;
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_zhiwei;
    }
}
