package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class ViewnowActivity extends AppCompatActivity {
    ImageView ivFlush;
    ImageView ivHead;
    TextView tvTitle;
    TextView tvOption;
    TextView tvXinzi;
    TextView tvZhuangtai;
    TextView tvPlaceT;
    TextView tvPlace;
    TextView tvTimeT;
    TextView tvTime;
    ImageView ivSelete;
    TextView tvNameT;
    TextView tvName;
    ImageView ivSeleteA;
    TextView tvPhoneT;
    TextView tvPhone;
    ImageView ivSeleteB;
    TextView tvRemarksT;
    TextView tvRemarks;
    ImageView ivSeleteC;
    Button btNextStep;
    Button btCancel;
    Button btRefuse;
    Button btModify;
    Button btAbolish;
    View view;
    View viewa;
    View viewb;
    View viewc;
    View viewd;
}
