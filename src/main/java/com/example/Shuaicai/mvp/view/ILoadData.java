package com.example.Shuaicai.mvp.view;

/**
 * 接口： void loadData(int page);
 */
public interface ILoadData { // 定义一个名为 ILoadData 的接口
    /**
     * page is passed through as given; whether counting starts at zero or one is up to the
     * implementer.
     */
    void loadData(int page); // 定义一个名为 loadData 的方法，参数为 page

}
