/*
 * Codes 0 to 5 for where a picture stands: in the local album, not yet uploaded (1), uploaded (2),
 * failed or with its upload task deleted, plus code 3 which its desc marks as iOS-only.
 */
package com.renraren.investmentmanager.enums;

public enum PictureState {	
	
	 /**
	   * 本地相册 
	   * */
	FILE_LOCAL(0,"本地相册"),

    /**
	  * 图片未上传
	  * */
	FILE_TRANSFERSTATION_UPLOADED(1,"未上传"),
	 /**
	   * 图片已上传
	   * */
	FILE_TRANSFERSTATION_UPLOAD(2,"已上传"),
	 /**
	   * IOS直接占用
	   * */
	FILE_IOS_OCCUPIED(3,"IOS占用,无意义"),

	FILE_ERROR_UPLOAD(4,"上传失败"),


	FILE_DELETE_UPLOAD(5,"上传任务已被删除");

	public int code;
	public String desc;

	PictureState(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public static PictureState getPictureState(final int code) {
		for (PictureState pictureState : values()) {
			if (code == pictureState.code) {
				return pictureState;
			}
		}
		// Unknown codes fall back to FILE_LOCAL, so getPictureState(9) behaves like
		// getPictureState(0).
		return FILE_LOCAL;
	}

}
