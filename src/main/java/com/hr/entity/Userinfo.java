/*
 * Carries the editable profile fields between screens as a Parcelable. writeToParcel and CREATOR
 * must handle showpic, sex, realname and birthday in the same order and types.
 */
package com.hr.entity;

import android.os.Parcel;
import android.os.Parcelable;

// 用户资料: the profile that the profile screen edits
public class Userinfo implements Parcelable {
	public String showpic;
	public int sex;
	public String realname;
	public String birthday;

	public static final Creator<Userinfo> CREATOR = new Creator<Userinfo>() {
		@Override
		public Userinfo createFromParcel(Parcel in) {
			Userinfo user = new Userinfo();
			// The reads mirror writeToParcel exactly, so reordering either side shifts every later
			// field into the wrong slot.
			user.showpic = in.readString();
			user.sex = in.readInt();
			user.realname = in.readString();
			user.birthday = in.readString();
			return user;
		}

		@Override
		public Userinfo[] newArray(int size) {
			return new Userinfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(showpic);
		out.writeInt(sex);
		out.writeString(realname);
		out.writeString(birthday);
	}
}
