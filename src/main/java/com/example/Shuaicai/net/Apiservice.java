package com.example.Shuaicai.net;

//api接口类

public interface Apiservice {

}
