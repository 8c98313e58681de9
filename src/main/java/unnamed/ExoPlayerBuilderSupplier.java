/*
 * A Factory whose get passes the stored Context to one of six static ExoPlayer.Builder helpers,
 * chosen by mode.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

public final class ExoPlayerBuilderSupplier implements Factory {
   public final Context context;
   /**
    * Values 0 to 4 pick their own helper; any other value uses the default.
    */
   public final int mode;

   public ExoPlayerBuilderSupplier(Context context, int mode) {
      this.mode = mode;
      this.context = context;
   }

   /**
    * Nothing is cached here, so each call to get invokes the helper again.
    */
   @Override
   public final Object get() {
      int mode = this.mode;
      Context context = this.context;
      switch (mode) {
         case 0:
            return ExoPlayer.Builder.b(context);
         case 1:
            return ExoPlayer.Builder.j(context);
         case 2:
            return ExoPlayer.Builder.m(context);
         case 3:
            return ExoPlayer.Builder.i(context);
         case 4:
            return ExoPlayer.Builder.p(context);
         default:
            return ExoPlayer.Builder.k(context);
      }
   }
}
