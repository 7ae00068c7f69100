/*
 * Response holder whose tickets list holds items with a single string value; callers read tickets,
 * then each value.
 */
package com.example.Shuaicai.bean.Renlian;

import java.util.List;

public class NONCEticketBean {

    private int code;
    private String msg;
    private List<TicketsBean> tickets;

    public List<TicketsBean> getTickets() {
        return tickets;
    }

    public static class TicketsBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
