package com.example.Shuaicai.ui.C_MeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// SHELL: compile-only placeholder, replaced by the screen itself
public class C_enterpriseActivity extends AppCompatActivity {
    ImageView ivFlush;
    TextView tvAnnex;
    ImageView ivHead;
    TextView tvName;
    TextView tvZhu;
    ImageView ivNext;
    ConstraintLayout clZhu;
    TextView tvTitleB;
    ImageView ivAdd;
    LinearLayout ll;
    RecyclerView rvFu;
    TextView tvTitle;
    LinearLayout lla;
    ImageView ivAddvideo;
    ImageView ivVideo;
    ImageView play;
}
