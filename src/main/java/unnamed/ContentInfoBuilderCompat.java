/*
 * Implements the ContentInfoBuilder interface on top of a platform ContentInfo.Builder made from
 * clip data and an int, routing every setter through ContentInfoHelper; build wraps the platform
 * result in ContentInfoImpl inside ContentInfoCompat.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoBuilderCompat implements ContentInfoBuilder {
   public final ContentInfo.Builder builder;

   public ContentInfoBuilderCompat(ClipData clipData, int i) {
      builder = ContentInfoHelper.createBuilder(clipData, i);
   }

   @Override
   public final void setExtras(Bundle bundle) {
      ContentInfoHelper.applyExtras(builder, bundle);
   }

   @Override
   public final ContentInfoCompat build() {
      return new ContentInfoCompat(new ContentInfoImpl(builder.build()));
   }

   @Override
   public final void setLinkUri(Uri uri) {
      ContentInfoHelper.applyLinkUri(builder, uri);
   }

   @Override
   public final void setFlags(int i) {
      ContentInfoHelper.applyFlags(builder, i);
   }
}
