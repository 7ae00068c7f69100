package com.example.Shuaicai.ui.firm_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

// SHELL: compile-only placeholder, replaced by the screen itself
public class F_BasicActivity extends AppCompatActivity {
    ImageView ivFlush;
    TextView tvRetrieve;
    TextView tvHead;
    ImageView ivHead;
    RelativeLayout rlHead;
    TextView tvName;
    TextView man;
    TextView girl;
    RelativeLayout rlName;
    TextView tvPositionT;
    EditText evPosition;
    ImageView ivSelete;
    RelativeLayout rlPosition;
    TextView tvMailboxT;
    EditText tvMailbox;
    ImageView ivSeleteB;
    RelativeLayout rlMailbox;
    TextView tvScaleT;
    TextView tvScale;
    ImageView ivSeleteA;
    RelativeLayout rlScale;
    TextView tvIdentityT;
    TextView tvIdentity;
    ImageView ivSeleteC;
    RelativeLayout rlIdentity;
    Button btNextStep;
    TextView tvNameT;
    TextView tvScaleE;
    TextView tvFinancing;
    TextView tvIndustryT;
    TextView tvIndustryE;
    ImageView ivSeleteH;
    RelativeLayout rlIndustry;
    EditText evJiancheng;
    View xiane;
}
