/*
 * Robolectric tests drive gpsservice and tracklogservice through create, start, bind and destroy,
 * then check the monodroid log lines that the runtime stubs write: one activation, then one
 * handler line per lifecycle call, in order, with its arguments.
 */
package com.pelrovel.omn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts each service as Android does: its lifecycle calls reach the handlers that its registration
 * names, and the runtime's answers come back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest
{
  @Test
  public void lifecycleReachesTheManagedService()
  {
    run(gpsservice.class, "OMN3Core.Services.GPSService, OMN3.Android");
    run(tracklogservice.class, "OMN3Core.Services.TracklogService, OMN3.Android");
  }

  private static void run(Class<? extends Service> cls, String managedType)
  {
    // Reset first, so the second run's log holds only its own service's lines.
    ShadowLog.reset();
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(context, cls);
    // Null here means the manifest does not declare the service.
    assertNotNull(context.getPackageManager().resolveService(intent, 0));

    ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent).create();
    // 3 and 7 reappear in the logged arguments; START_STICKY is the answer of Service's own
    // onStartCommand, which the runtime stub calls after logging.
    assertEquals(Service.START_STICKY, controller.get().onStartCommand(intent, 3, 7));
    // Service.onBind is abstract, and dispatch answers null for an abstract base method.
    assertNull(controller.get().onBind(intent));
    controller.destroy();

    assertEquals(Arrays.asList(
        "Activate " + managedType,
        managedType + " GetOnCreateHandler []",
        managedType + " GetOnStartCommand_Landroid_content_Intent_IIHandler [" + intent + ", 3, 7]",
        managedType + " GetOnBind_Landroid_content_Intent_Handler [" + intent + "]",
        managedType + " GetOnDestroyHandler []"),
      ShadowLog.getLogsForTag("monodroid").stream().map(log -> log.msg).collect(Collectors.toList()));
  }
}
