/*
 * Delivers the payload held in data to a callback, with the int type choosing how. Type 0 treats
 * data as a File, maps it into a MappedByteBuffer through ByteBufferMapper and passes that buffer
 * to the callback's j; an IOException is logged at debug level when enabled and handed to b
 * instead. Any other type passes data unchanged.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

final public class ByteBufferLoader implements jr {
    public final int type;
    public final Object data;
    private void onStartHook() {
    }
    private void onStopHook() {
    }
    private void onPauseHook() {
    }
    private void onResumeHook() {
    }
    /**
     * cancel and d have nothing to release for any type.
     */
    @Override
    public void cancel() {
        switch(type){
            case 0:break;
        }
    }
    @Override
    public Class a() {
        switch(type){
            case 0:return ByteBuffer.class;
            default:return data.getClass();
        }
    }
    @Override
    public void d() {
        switch(type){
            case 0:break;
        }
    }
    @Override
    public void e(DataPriority dataPriority, ir dataCallback) {
        switch(type){
            case 0:{
                MappedByteBuffer mappedByteBuffer = null;
                try {
                    mappedByteBuffer = ByteBufferMapper.fromFile((File)data);
                }
                catch (IOException iOException) {
                    if (Log.isLoggable((String)"ByteBufferFileLoader", (int)3)) {
                        Log.d((String)"ByteBufferFileLoader", (String)"Failed to obtain ByteBuffer for file", (Throwable)iOException);
                    }
                    dataCallback.b((Exception)iOException);
                    return;
                }
                dataCallback.j((Object)mappedByteBuffer);
                return;
            }default:{
                dataCallback.j(data);
                return;
            }
        }
    }
    @Override
    public zr f() {
        switch(type){
            case 0: return zr.LOCAL;
            default: return zr.LOCAL;
        }
    }
    public ByteBufferLoader(Object file, int id) {
        type = id;
        data = file;
    }
}
