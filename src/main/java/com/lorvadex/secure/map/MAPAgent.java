/*
 * Registers the app's private files directory with the native layer, so native code knows where
 * stored data lives.
 */
package com.lorvadex.secure.map;

import android.content.Context;

public class MAPAgent 
{
	private static final String TAG = "MAPAgent";
	private Context context;
	
	private String m_strPersoPath;
	
	public MAPAgent(Context context) 
	{
		this.context = context;
	}
	
	/**
	 * Must run before the native layer needs that folder; MAPClient's constructor calls it
	 * immediately after creating the agent.
	 */
	public final void initialize()
	{
		/**
		 * Store the directory for personalization data into the native layer
		 */
		
		m_strPersoPath = context.getFilesDir().getAbsolutePath();
		registerFolder(m_strPersoPath);
	}
	
    @Override
    public final void finalize()
    {
    }    
	
    private native void registerFolder(String folder);
    private native void register(MAPAgent agent);
    private native void unregister(); 
}
