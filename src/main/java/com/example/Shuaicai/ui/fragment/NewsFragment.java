package com.example.Shuaicai.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

// SHELL: compile-only placeholder, replaced by the screen itself
public class NewsFragment extends Fragment {
    RecyclerView rvYixianglist;
    RecyclerView rvFaqilist;
    RelativeLayout rlWu;
    TextView tvNews;
    TextView tvIntention;
    TextView tvLaunch;
    TextView tvAppoint;
    RecyclerView rvNewslist;
    RecyclerView rvInterviewlist;
    View vXian;
    View vXiana;
    View vXianb;
    View vXianc;
}
