/*
 * Passes print, debug and info messages to GDPLogger, and reads or sets the static GDPLogger.FLAG
 * as its on/off switch.
 */
package com.dalleria.omnione.core.zkp.revoc.sdk;

import com.dalleria.omnione.core.util.GDPLogger;

public class ZkpLogger {

    public static  void print(String msg){GDPLogger.print(msg);}
    public static  void debug(String msg){GDPLogger.debug(msg);}
    public static  void info(String msg){GDPLogger.info(msg);}

    public static  boolean isEnabled(){
        return GDPLogger.FLAG;
    }
    /**
     * Writes the static flag directly, so the change reaches every GDPLogger caller, not only this
     * class.
     */
    public static  void setEnabled(boolean state){
        GDPLogger.FLAG = state;
    }
}
