package nl.lornevio.pollie.api;

import nl.lornevio.pollie.data.Device;
import nl.lornevio.pollie.data.DeviceWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import yc.d_2;

public interface DeviceApiClient {
    Companion Companion = new Companion();

    /**
     * The Device is sent inside a DeviceWrapper body, serialized by whichever converter
     * makeApiRetrofit installs.
     */
    @POST("devices")
    d_2<Device> createDevice(@Body DeviceWrapper deviceWrapper);

    final class Companion {
        private Companion() {}

        public final DeviceApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(DeviceApiClient.class);
        }
    }
}
