/*
 * Assigns fixed integer IDs to bindable property names, numbered from 0 upward in case-sensitive
 * name order (uppercase before lowercase, so goodTitle precedes goodsBriefIntroduction). The
 * constants are compile-time ints, so code that uses them holds the numbers inlined and must be
 * rebuilt if they change.
 */
package com.king.frame.mvvmframe;

public class BR {
    /**
     * ID 0 is the data binding wildcard meaning every property changed. It is also the only ID
     * that DataBinderMapperImpl can turn back into a name.
     */
    public static final int _all = 0;
    public static final int actualPrice = 1;
    public static final int cacheSize = 2;
    public static final int chapterName = 3;
    public static final int content = 4;
    public static final int data = 5;
    public static final int details = 6;
    public static final int goodSubTitle = 7;
    public static final int goodTitle = 8;
    public static final int goodsBriefIntroduction = 9;
    public static final int goodsOriginalPrice = 10;
    public static final int goodsPrice = 11;
    public static final int goodsTitle = 12;
    public static final int newMd5 = 13;
    public static final int nickCode = 14;
    public static final int nickName = 15;
    public static final int oldMd5 = 16;
    public static final int originalPrice = 17;
    public static final int paymentSuccessFul = 18;
    public static final int price = 19;
    public static final int purchaseRate = 20;
    public static final int quantity = 21;
    public static final int subtitle = 22;
    public static final int subtotal = 23;
    public static final int tipsContent = 24;
    public static final int title = 25;
    public static final int titleName = 26;
    public static final int userName = 27;
    public static final int versionNumber = 28;
    public static final int videoName = 29;
    public static final int videoTitle = 30;
    public static final int vipData = 31;
    public static final int vipName = 32;
    public static final int vipPrice = 33;
    public static final int vipSate = 34;
    public static final int vipTips = 35;
    public static final int vipType = 36;
}
