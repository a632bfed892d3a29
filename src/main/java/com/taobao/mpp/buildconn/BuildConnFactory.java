/*
 * Eagerly built singleton whose getBuildMppConnection returns a new BuildMppConnectionImpl on
 * every call, so no connection state is shared.
 */
package com.taobao.mpp.buildconn;

/**
 * 获取BuildMppConnection接口实例
 */
public class BuildConnFactory {

	private static BuildConnFactory factory = new BuildConnFactory();
	
	private BuildConnFactory()
	{
		
	}
	
	public static BuildConnFactory getInstance()
	{
		return factory;
	}
	
	public BuildMppConnection getBuildMppConnection()
	{
		return new BuildMppConnectionImpl();
	}
	
}
