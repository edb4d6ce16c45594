/*
 * Flattens sections into one list for an AdapterView. Each section takes one header position,
 * followed by getCountForSection rows. Every list position is mapped back to a section and a row
 * by walking the sections from the start, so each lookup costs time in proportion to the number of
 * sections. Subclasses supply the per-section data and views. The final overrides send getItem,
 * getItemId and getView through that mapping. Headers and rows are two view types, so a
 * convertView is reused only for its own kind.
 */
package com.dream.ipm.uiframework;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 分组列表的适配器：每组一个标题行加若干内容行，按顺序排成一个列表
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_HEADER = 1;

	public abstract Object getItem(int section, int position);

	public abstract long getItemId(int section, int position);

	public abstract int getSectionCount();

	public abstract int getCountForSection(int section);

	public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

	public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

	@Override
	public final int getCount() {
		int count = 0;
		for (int i = 0; i < getSectionCount(); i++) {
			// The + 1 is the section's header; for example, sections of 2 and 3 rows give 2+1+3+1
			// = 7 positions.
			count += getCountForSection(i) + 1;
		}
		return count;
	}

	/**
	 * Returns the section of a list position.
	 */
	public final int getSectionForPosition(int position) {
		int start = 0;
		for (int i = 0; i < getSectionCount(); i++) {
			// end is one past the section's last row. With sections of 2 and 3 rows, section 0
			// covers 0..2 and section 1 covers 3..6, so position 4 is in section 1; positions at
			// or past getCount return -1.
			int end = start + getCountForSection(i) + 1;
			if (position < end) {
				return i;
			}
			start = end;
		}
		return -1;
	}

	/**
	 * Returns the row inside its section, or -1 for the section's header.
	 */
	public int getPositionInSectionForPosition(int position) {
		int start = 0;
		for (int i = 0; i < getSectionCount(); i++) {
			int end = start + getCountForSection(i) + 1;
			if (position < end) {
				// The extra - 1 skips the header slot: position 4 with start 3 gives row 0, and
				// position 3 gives -1, the header itself.
				return position - start - 1;
			}
			start = end;
		}
		return -1;
	}

	public final boolean isSectionHeader(int position) {
		return getPositionInSectionForPosition(position) == -1;
	}

	@Override
	public final Object getItem(int position) {
		// A header has no item, so it gets null here and -1 as its id below; the abstract
		// per-section methods are called only for rows.
		return isSectionHeader(position) ? null
				: getItem(getSectionForPosition(position), getPositionInSectionForPosition(position));
	}

	@Override
	public final long getItemId(int position) {
		return isSectionHeader(position) ? -1
				: getItemId(getSectionForPosition(position), getPositionInSectionForPosition(position));
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		int section = getSectionForPosition(position);
		if (isSectionHeader(position)) {
			return getSectionHeaderView(section, convertView, parent);
		}
		return getItemView(section, getPositionInSectionForPosition(position), convertView, parent);
	}
}
