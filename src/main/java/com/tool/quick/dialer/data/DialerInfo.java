package com.tool.quick.dialer.data;

/**
 * Public mutable holder for one dialer entry; fields start empty, icon 0.
 */
public class DialerInfo {	
	public	String userNumber="";//store user number
	public 	String userName="";//store user name
	public 	int    userIconID=0;//store user icon's id
}
