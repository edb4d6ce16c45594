/*
 * Holds the six documents gathered for an order: power of attorney, subject qualification,
 * trademark image, priority, declaration and business license. Each one is a CommonDataInfo with a
 * file extension, a path and how the file is obtained. Both classes implement Serializable, so a
 * MaterialsInfo and its nested records can be serialized together. A CommonDataInfo can be built
 * straight from an UploadDataActivity.UploadImageResult. The fields are plain properties with no
 * checks, so any slot that is never set stays null.
 */
package com.dream.ipm.order;

import com.dream.ipm.tmapply.UploadDataActivity;

import java.io.Serializable;

/**
 * 材料信息
 */
public class MaterialsInfo implements Serializable
{
	private CommonDataInfo proxy;			//委托书
	private CommonDataInfo qualification;	//主体资格
	private CommonDataInfo logo;			//商标图样
	private CommonDataInfo priority;		//优先权
	private CommonDataInfo declare;			//声明
	private CommonDataInfo license;			//营业执照

	public CommonDataInfo getProxy() {
		return proxy;
	}

	public void setProxy(CommonDataInfo proxy) {
		this.proxy = proxy;
	}

	public CommonDataInfo getQualification() {
		return qualification;
	}

	public void setQualification(CommonDataInfo qualification) {
		this.qualification = qualification;
	}

	public CommonDataInfo getLogo() {
		return logo;
	}

	public void setLogo(CommonDataInfo logo) {
		this.logo = logo;
	}

	public CommonDataInfo getPriority() {
		return priority;
	}

	public void setPriority(CommonDataInfo priority) {
		this.priority = priority;
	}

	public CommonDataInfo getDeclare() {
		return declare;
	}

	public void setDeclare(CommonDataInfo declare) {
		this.declare = declare;
	}

	public CommonDataInfo getLicense() {
		return license;
	}

	public void setLicense(CommonDataInfo license) {
		this.license = license;
	}

	/**
	 * 通用数据信息
	 */
	public static class CommonDataInfo implements Serializable
	{
		private String fileType;	//扩展名
		private String pathName;    //文件路径
		private String postType;	//获取方式

		/**
		 * Leaves all three fields null for the setters to fill.
		 */
		public CommonDataInfo()
		{

		}
		public CommonDataInfo(String fileType, String pathName, String postType)
		{
			this.fileType = fileType;
			this.pathName = pathName;
			this.postType = postType;
		}

		/**
		 * Copies the three values from an upload result; a null argument throws
		 * NullPointerException.
		 */
		public CommonDataInfo(UploadDataActivity.UploadImageResult mImageResult) {
			this.fileType = mImageResult.getFileType();
			this.pathName = mImageResult.getPathName();
			this.postType = mImageResult.getPostType();
		}

		public String getFileType() {
			return fileType;
		}

		public void setFileType(String fileType) {
			this.fileType = fileType;
		}

		public String getPathName() {
			return pathName;
		}

		public void setPathName(String pathName) {
			this.pathName = pathName;
		}

		public String getPostType() {
			return postType;
		}

		public void setPostType(String postType) {
			this.postType = postType;
		}
	}
}
