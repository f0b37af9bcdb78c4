/*
 * Holds one page of messages together with the total count and the page number.
 */
package com.telnezo.smartbroker_v4.inter;

import java.util.ArrayList;

public class MessageWrapper {
    int totalCnt;
    /**
     * Stores the page number given to the constructor and setPageNo, and is read back by
     * getPageNo.
     */
    int cnt;
    ArrayList<MSGVo> msgVos;

    public MessageWrapper (int totalCnt, int pageNo, ArrayList<MSGVo> msgVos) {
        this.totalCnt = totalCnt;
        this.cnt = pageNo;
        this.msgVos = msgVos;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public int getPageNo() {
        return cnt;
    }

    public void setPageNo(int pageNo) {
        this.cnt = pageNo;
    }

    public ArrayList<MSGVo> getMsgVos() {
        // Replaces a null list with a new empty one and keeps it, so callers can add to or iterate
        // the returned list.
        if (msgVos==null) msgVos = new ArrayList<>();
        return msgVos;
    }

    public void setMsgVos(ArrayList<MSGVo> msgVos) {
        this.msgVos = msgVos;
    }

    @Override
    public String toString () {
        return "MSGList{" +
                "totalCnt=" + totalCnt +
                ", cnt=" + cnt +
                ", msgVos=" + msgVos +
                '}';
    }
}
