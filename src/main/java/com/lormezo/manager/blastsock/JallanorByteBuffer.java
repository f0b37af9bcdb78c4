/*
 * Holds bytes in a fixed-size FIFO array whose front is always at index 0. EnQueue appends at the
 * current fill level, and DeQueue copies the front out, then shifts the rest down through the temp
 * array so the next read again starts at index 0.
 */
package com.lormezo.manager.blastsock;

import android.util.Log;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class JallanorByteBuffer implements Serializable
{
	private byte[] buffer;
	private byte[] temp;
	private String TAG = "jallanor_ByteBuffer";
	
	private int queued_size;
	
	public JallanorByteBuffer(int size)
	{
		buffer = new byte[size];
		temp = new byte[size];
		queued_size = 0;
	}
	
	/**
	 * Does nothing, leaving out untouched, when fewer than size bytes are queued.
	 */
	public synchronized void DeQueue(byte[] out, int size)
	{
		byte[] q;
		
		if(queued_size < size)
		{
			Log.e(TAG, "DeQueue Exception");
			return;
		}
		
		q = new byte[size];
		
		System.arraycopy(buffer, 0, q, 0, size);
		System.arraycopy(buffer, size, temp, 0, queued_size-size+1);
		System.arraycopy(temp, 0, buffer, 0, queued_size-size+1);

		queued_size = queued_size - size;		
		System.arraycopy(q, 0, out, 0, size);
	}	
	
	/**
	 * Drops the data with only a log line when more than 81920 bytes are already queued, size is
	 * negative or past data's end, or it would not fit in the remaining space.
	 */
	public synchronized void EnQueue(byte[] data, int size)
	{
		int qsize = queued_size;
				
		if(qsize > 80 *  1024 || size < 0 || data == null || size > data.length || size >= buffer.length - qsize)
		{
			Log.e(TAG, "EnQueue Exception");
			return;
		}
				
		System.arraycopy(data, 0, buffer, qsize, size);

		queued_size = queued_size + size;		
	}	
	
	public synchronized int getQueuedSize()
	{
		return queued_size;
	}
	
	public synchronized void DeQueue(byte[] out, int offset, int size)
	{
		byte[] q;
		
		if(queued_size < size)
		{
			Log.e(TAG, "DeQueue Exception");
			return;
		}
				
		q = new byte[size];
		
		System.arraycopy(buffer, 0, q, 0, size);
		System.arraycopy(buffer, size, temp, 0, queued_size-size+1);
		System.arraycopy(temp, 0, buffer, 0, queued_size-size+1);

		queued_size = queued_size - size;		
		System.arraycopy(q, 0, out, offset, size);
	}
}
