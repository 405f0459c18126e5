/*
 * Runs a second Android service whose lifecycle callbacks each hand off directly to a matching
 * native method. Class loading registers the native table, and construction activates the managed
 * peer when the object is exactly this type. Objects added to the reference list remain strongly
 * held until they are cleared.
 */
package com.pelrovel.omn3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class tracklogservice
  extends Service
  implements IGCUserPeer
{
  /**
   * Each newline-separated entry is name:JNI signature:handler; register binds each one.
   */
  public static final String __md_methods = "n_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\nn_onCreate:()V:GetOnCreateHandler\nn_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\nn_onDestroy:()V:GetOnDestroyHandler\n";
  /**
   * Stays null until the first reference arrives, which is why the clear method checks for null.
   */
  private ArrayList refList;
  
  /**
   * Class initialisation precedes any constructor call, so every callback below already has its
   * native bound.
   */
  static
  {
    mono.android.Runtime.register("OMN3Core.Services.TracklogService, OMN3.Android", tracklogservice.class, __md_methods);
  }
  
  public tracklogservice()
  {
    // Only the most derived class activates the managed peer
    if (getClass() == tracklogservice.class) {
      TypeManager.Activate("OMN3Core.Services.TracklogService, OMN3.Android", "", this, new Object[0]);
    }
  }
  
  public void monodroidAddReference(Object reference)
  {
    if (refList == null) {
      refList = new ArrayList();
    }
    refList.add(reference);
  }
  
  public void monodroidClearReferences()
  {
    // Empties the list in place. Its capacity remains for later additions.
    if (refList != null) {
      refList.clear();
    }
  }
  
  private native IBinder n_onBind(Intent intent);
  
  private native void n_onCreate();
  
  private native void n_onDestroy();
  
  private native int n_onStartCommand(Intent intent, int flags, int startId);
  
  public IBinder onBind(Intent intent)
  {
    return n_onBind(intent);
  }
  
  public void onCreate()
  {
    n_onCreate();
  }
  
  public void onDestroy()
  {
    n_onDestroy();
  }
  
  /**
   * Android uses the returned value as the restart mode, and this class does not alter it.
   */
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    return n_onStartCommand(intent, flags, startId);
  }
}
