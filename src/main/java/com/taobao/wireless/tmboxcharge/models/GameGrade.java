/*
 * Holds a list of Long values named rootList alongside a list of GameSection entries, with plain
 * getters and setters and no parsing or validation.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.util.List;

public class GameGrade {
	private List<Long> rootList;
	private List<GameSection> gameSectionList;
	public List<Long> getRootList() {
		return rootList;
	}
	public void setRootList(List<Long> rootList) {
		this.rootList = rootList;
	}
	public List<GameSection> getGameSectionList() {
		return gameSectionList;
	}
	public void setGameSectionList(List<GameSection> gameSectionList) {
		this.gameSectionList = gameSectionList;
	}
}
