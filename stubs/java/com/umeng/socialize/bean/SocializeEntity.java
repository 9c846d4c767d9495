// Stand-in for the Umeng share SDK: the shared content's record.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
