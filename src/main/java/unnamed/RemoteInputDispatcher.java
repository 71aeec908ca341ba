/*
 * Each callback works on the object held in payload: a tick logs and resets capture counters or
 * re-shows a toast, and message handling turns JSON input into Android key and motion events
 * posted to the controller's activity UI thread. The remaining methods forward loads, bytes, lazy
 * values and a page intent. Nothing is kept between calls except the counters inside payload.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.lge.lgcast.remotecamera.service.RemoteCameraService;

import java.util.Locale;

import org.json.JSONObject;

/**
 * One object serves several callback interfaces. Only onTick() switches on kind; every other
 * method casts payload to a fixed type, so a payload of the wrong type throws ClassCastException.
 */
public final class RemoteInputDispatcher implements DownstreamObserver, ValueFunction, LifecycleBinder, SuccessContinuation, TickListener, PreferenceClickHandler, LooperCallback {

	/**
	 * Selects the onTick branch: 6 for the audio counter, 7 for the camera counters, anything else
	 * for the toast.
	 */
	public final int kind;
	public final Object payload;

	public RemoteInputDispatcher(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final void onTick() {
		int kind = this.kind;
		Object payload = this.payload;
		switch (kind) {
			case 6:
				// getAndSet(0) reads and clears in one step, so each tick reports only frames
				// counted since the previous tick.
				int frameNumber = ((AudioCapturer) payload).frameCounter.getAndSet(0);
				SdkUtils.logDebug("### AUDIO CAPTURE: %d frames/s ###", Integer.valueOf(frameNumber));
				return;
			case 7:
				RemoteCameraService remoteCameraService = (RemoteCameraService) payload;
				int frameCount = remoteCameraService.frameCounter.getAndSet(0);
				// Bytes become bits by multiplying by 8 before formatting.
				int bits = remoteCameraService.byteCounter.getAndSet(0) * 8;
				int encodingTimeTotal = remoteCameraService.encodingTimeCounter.getAndSet(0);
				// average encoding time per frame; no frames means nothing to average
				int encodingTime = frameCount != 0 ? encodingTimeTotal / frameCount : 0;
				// The unit is the largest of 2^30, 2^20 and 2^10 that the bit count reaches: for
				// 3,000,000 bits the G test gives 0 and the M test 2.86, so it prints "2.86M";
				// below 1024 bits the raw integer is printed.
				SdkUtils.logDebug("%d frames/s, %sbits/s, encoding time=%d", Integer.valueOf(frameCount),
						(int) (((float) bits) / 1.0737418E9f) > 0 ? String.format(Locale.US, "%.02fG", Float.valueOf(((float) bits) / 1.0737418E9f))
								: (int) (((float) bits) / 1048576.0f) > 0
										? String.format(Locale.US, "%.02fM", Float.valueOf(((float) bits) / 1048576.0f))
										: (int) (((float) bits) / 1024.0f) > 0
												? String.format(Locale.US, "%.02fK", Float.valueOf(((float) bits) / 1024.0f))
												: String.format(Locale.US, "%d", Long.valueOf(bits)),
						Integer.valueOf(encodingTime));
				return;
			default:
				// The default payload holds the toast in second and a view in third.
				FlexibleHolder toastHolder = (FlexibleHolder) payload;
				// When the view is showing, the toast is cancelled before show so it is displayed
				// afresh.
				if (((View) toastHolder.third).isShown()) {
					((Toast) toastHolder.second).cancel();
				}
				((Toast) toastHolder.second).show();
				return;
		}
	}

	@Override
	public final Object apply(Object input) {
		// Starts the host source's load right away and pairs it with AdPolicy.defaultScheduler and
		// an AdRunnable of kind 22 that carries the host and the request.
		LoaderHost host = (LoaderHost) this.payload;
		LoadRequest request = (LoadRequest) input;
		return new DeferredCompletable(
				host.source.load(request),
				AdPolicy.defaultScheduler,
				new AdRunnable(22, host, request));
	}

	@Override
	public final void bind(LifecycleSource lifecycleObserver) {
		((LifecycleOwnerRef) this.payload).lifecycle.getClass();
	}

	@Override
	public final void onAvailable(InstanceSource provider) {
		LazyValueHolder holder = (LazyValueHolder) this.payload;
		holder.getClass();
		// Replaces any earlier value with whatever the provider returns now.
		holder.value = provider.get();
	}

	/**
	 * Wraps the raw bytes in a ByteArrayPayload with no second part before sending through the
	 * AdViewManager.
	 */
	public final void send(byte[] bytes) {
		((AdViewManager) this.payload).send(new ByteArrayPayload(bytes, null));
	}

	@Override
	public final void onPreferenceClick(Preference table) {
		AppInfoFragment fragment = (AppInfoFragment) this.payload;
		fragment.getClass();
		String url = "http://203.0.113.10:9999/homefitness/release.html";
		// Opens a fixed web page with ACTION_VIEW, leaving the choice of app to the system.
		fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
	}

	@Override
	public final void handleMessage(Message message) {
		int parseEventType;
		RemoteInputController controller = (RemoteInputController) this.payload;
		controller.getClass();
		JSONObject json = (JSONObject) message.obj;

		// A missing JSON object or a missing "type" both become "none", which maps to -1 and ends
		// the method without touching json.
		String dataString = "none";

		if (json != null) {
			dataString = json.optString("type", "none");
		}

		switch (dataString) {
			case "keydown":
				parseEventType = 0;
				break;
			case "keyup":
				parseEventType = 1;
				break;
			case "wheel":
				parseEventType = 2;
				break;
			case "mousedown":
				parseEventType = 3;
				break;
			case "mousemove":
				parseEventType = 4;
				break;
			case "mouseup":
				parseEventType = 5;
				break;
			default:
				parseEventType = -1;
				break;
		}
		// Key events fall through to the code after this block; every other type, unknown ones
		// included, returns here.
		if (parseEventType != 0 && parseEventType != 1) {
			if (parseEventType == 2) {
				int deltaY = json.optInt("deltaY", 0);
				int screenX = json.optInt("screenX", 0);
				int screenY = json.optInt("screenY", 0);
				MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[1];
				MotionEvent.PointerCoords pointerCoordsTemp = new MotionEvent.PointerCoords();
				pointerCoordsTemp.x = screenX;
				pointerCoordsTemp.y = screenY;
				// deltaY is negated onto axis 9, so a deltaY of 120 is stored as -120; the single
				// pointer has id 0 and sits at the raw screen position.
				pointerCoordsTemp.setAxisValue(9, deltaY * -1);
				pointerCoords[0] = pointerCoordsTemp;
				MotionEvent.PointerProperties pointerProperties = new MotionEvent.PointerProperties();
				pointerProperties.id = 0;
				// The event is built with action 8 and source 2, and is dropped when the
				// controller has no activity.
				MotionEvent event = MotionEvent.obtain(0L, 0L, 8, 1, new MotionEvent.PointerProperties[] { pointerProperties }, pointerCoords, 0, 0, 1.0f, 1.0f, 0, 0, 2, 0);
				Activity activity = controller.activity;
				if (activity != null) {
					activity.runOnUiThread(new MotionEventRunnable(controller, event, 0));
				}
			} else if (parseEventType == 3 || parseEventType == 4 || parseEventType == 5) {
				int button = json.optInt("button", 0);
				int screenX = json.optInt("screenX", 0);
				int screenY = json.optInt("screenY", 0);
				// Only button 0 is handled; events from any other button are ignored.
				if (button != 0) {
					return;
				}
				if (dataString.equals("mousedown")) {
					// Coordinates go through the converter; a -1 on either axis means no mapping
					// and the event is dropped.
					PointMapping androidPoint = controller.converter.convert(screenX, screenY);
					if (androidPoint.mappedX == -1.0f || androidPoint.mappedY == -1.0f) {
						return;
					}
					// The mapped point is shifted by the controller offsets, e.g. mapped (500,
					// 300) with offsets (0, 60) gives (500, 240); mousedown, mousemove and mouseup
					// use actions 0, 2 and 1.
					MotionEvent event =
							MotionEvent.obtain(
									0L,
									0L,
									0,
									androidPoint.mappedX - controller.offsetX,
									androidPoint.mappedY - controller.offsetY,
									0);
					Activity activity = controller.activity;
					if (activity != null) {
						activity.runOnUiThread(new MotionEventRunnable(controller, event, 1));
						return;
					}
					return;
				} else if (dataString.equals("mousemove")) {
					PointMapping androidPoint = controller.converter.convert(screenX, screenY);
					if (androidPoint.mappedX == -1.0f || androidPoint.mappedY == -1.0f) {
						return;
					}
					MotionEvent event =
							MotionEvent.obtain(
									0L,
									0L,
									2,
									androidPoint.mappedX - controller.offsetX,
									androidPoint.mappedY - controller.offsetY,
									0);
					Activity activity = controller.activity;
					if (activity != null) {
						activity.runOnUiThread(new MotionEventRunnable(controller, event, 1));
						return;
					}
					return;
				} else if (dataString.equals("mouseup")) {
					PointMapping androidPoint = controller.converter.convert(screenX, screenY);
					if (androidPoint.mappedX == -1.0f || androidPoint.mappedY == -1.0f) {
						return;
					}
					MotionEvent event =
							MotionEvent.obtain(
									0L,
									0L,
									1,
									androidPoint.mappedX - controller.offsetX,
									androidPoint.mappedY - controller.offsetY,
									0);
					Activity activity = controller.activity;
					if (activity != null) {
						activity.runOnUiThread(new MotionEventRunnable(controller, event, 1));
						return;
					}
					return;
				}

			}
			return;
		}
		// A keyCode absent from KeyCodeTable.keyMap becomes -1, and a true shiftKey gives meta
		// state 1.
		int keyCode = json.optInt("keyCode", 0);
		boolean metaState = json.optBoolean("shiftKey", false);
		int mappedKeyCode = (Integer) KeyCodeTable.keyMap.getOrDefault(keyCode, -1);
		// Both down and up events are built, but only the one matching the type is posted.
		KeyEvent eventDown = new KeyEvent(0L, 0L, 0, mappedKeyCode, 0, metaState ? 1 : 0);
		KeyEvent eventUp = new KeyEvent(0L, 0L, 1, mappedKeyCode, 0, metaState ? 1 : 0);
		if (dataString.equals("keydown")) {
			Activity activity = controller.activity;
			if (activity != null) {
				activity.runOnUiThread(new DispatchRunnable(26, controller, eventDown));
			}
		} else {
			if (!dataString.equals("keyup")) {
				return;
			}
			Activity activity = controller.activity;
			if (activity != null) {
				activity.runOnUiThread(new DispatchRunnable(26, controller, eventUp));
			}
		}
	}

	@Override
	public final Task then(Object obj) {
		// Completes at once with the FetchResult held in payload.
		FetchResult fetchResult = (FetchResult) this.payload;
		FetchResponse fetchResponse = (FetchResponse) obj;
		int[] codes = Constants.codes;
		return Tasks.forResult(fetchResult);
	}
}
