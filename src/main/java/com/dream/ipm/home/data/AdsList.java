package com.dream.ipm.home.data;

import java.util.ArrayList;

/**
 * Parsed body of the carousel query: the ads in display order.
 */
public class AdsList {
	private ArrayList<Ad> list;

	public ArrayList<Ad> getList() {
		return list;
	}

	/**
	 * One carousel entry. link holds a URL, or JSON for the NativePage and MiniProgram link
	 * types; show 0 means the start page skips the ad; time is the ad page's duration.
	 */
	public static class Ad {
		private String bannerLinkType;

		private int bizType;

		private int id;

		private String imgPath;

		private String link;

		private int show;

		private int time;

		public String getBannerLinkType() {
			return bannerLinkType;
		}

		public int getBizType() {
			return bizType;
		}

		public int getId() {
			return id;
		}

		public String getImgPath() {
			return imgPath;
		}

		public String getLink() {
			return link;
		}

		public int getShow() {
			return show;
		}

		public int getTime() {
			return time;
		}
	}
}
