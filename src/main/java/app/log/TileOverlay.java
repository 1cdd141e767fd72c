/*
 * Works out which map tiles cover the screen, records them in the overlay options, queues the
 * missing ones for rendering, and loads or cache-filters tile batches. drawTiles finds the tile
 * under the map centre and walks outward in square rings, collecting each tile's screen position
 * until a ring adds nothing. It then rebuilds options.tiles and passes the tiles that are uncached
 * and not already loading to renderer.putTiles. loadTiles marks tiles in loadingTiles so
 * overlapping calls skip them, fetches them through TileProtocal, then clears the marks and
 * refreshes the layers. filterTiles takes tiles found in tileCache out of the batch and returns
 * copies of the rest. Both options.tiles and loadingTiles are locked on themselves while shared.
 */
package app.log;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Vector;

import error.TileLoadException;
import storage.StorageManager;

public class TileOverlay extends BaseTileOverlay<ListItem, ListItem> implements TileListener {
   public TileOptions options;

   /**
    * Tiles that loadTiles is currently fetching, locked on the set itself; drawTiles checks it so
    * a tile already in flight is not queued again.
    */
   public TileSet loadingTiles = new TileSet();
   public Context context;
   public TileOverlay(MapView mapView, Context context, TileOptions options) {
      super(mapView, context);
      this.options = options;
      this.context = context;
      this.renderer = new TileRenderer();
      // Registers this overlay as a layout listener before the remaining fields are set, so the
      // listener list holds this instance from construction on.
      mapView.layout.listeners.add(this);
      this.mapView = mapView;
      // tasks is inherited and only created here when the base class left it null.
      if(tasks == null) {
         tasks = new Vector<>();
      }
      storageManager = new StorageManager(4, dataSource, resultHandler);
      storageManager.init();
   }


   public MapView mapView;
   @Override
   public void drawTiles(boolean forceInvalidate, boolean animating) {
      MapView view = (MapView) host;
      boolean visible;
      // Drawing needs at least one overlay on the host and options.visible; otherwise the method
      // returns without touching options.tiles.
      if(view != null && view.layers != null && view.layers.overlays != null && view.layers.overlays.size() > 0) {
         visible = this.options.visible;
      } else {
         visible = false;
      }
      if(!visible) {
         return;
      }
      MapProjection projection = ((MapView) host).projection;
      GeoPoint geoPoint = ((MapView) host).projection.center;
      int tileWidth = MapLayout.tileWidth;
      int tileHeight = MapLayout.tileHeight;
      double curMapScale = projection.mapScale;
      int tileSize = projection.tileSize;
      // 2.003750834E07 is half the width of the Web Mercator world in meters
      int intX = (int)((geoPoint.getMercatorX() - -2.003750834E07) / (tileSize * curMapScale));
      int intY = (int)((2.003750834E07 - geoPoint.getMercatorY()) / (tileSize * curMapScale));
      // Screen position of the top-left corner of tile (intX, intY); the GeoPoint is built with
      // the northing first and the easting second, and every ring tile is placed relative to this
      // origin.
      PointF origin = projection.geoToScreen(new GeoPoint(2.003750834E07 - tileSize * intY * curMapScale, tileSize * intX * curMapScale + -2.003750834E07, false), geoPoint, projection.centerPoint, curMapScale);
      ListItem originTile = new ListItem(intX, intY, projection.getZoomLevel(), -1);
      originTile.screenPoint = origin;
      ArrayList<ListItem> drawList = new ArrayList<>();
      drawList.add(originTile);
      int count = 1;

      // walk outwards ring by ring until a ring holds no visible tile
      while(true) {
         boolean bottomAreaScene = false;
         try {
            // The top and bottom rows of ring count span columns intX - count to intX + count,
            // corners included.
            for(int left = intX - count; left <= intX + count; ++left) {
               PointF bottomArea = projection.tileToScreen(left, intY + count, intX, intY, origin, tileWidth, tileHeight);
               if(bottomArea != null) {
                  bottomAreaScene = true;
                  ListItem item = new ListItem(left, intY + count, projection.getZoomLevel(), -1);
                  item.screenPoint = bottomArea;
                  drawList.add(item);
               }

               // A null result from tileToScreen is treated as a tile that is not visible, so it
               // is not added.
               PointF topArea = projection.tileToScreen(left, intY - count, intX, intY, origin, tileWidth, tileHeight);
               if(topArea != null) {
                  bottomAreaScene = true;
                  ListItem item = new ListItem(left, intY - count, projection.getZoomLevel(), -1);
                  item.screenPoint = topArea;
                  drawList.add(item);
               }
            }

            // Side columns run from intY + count - 1 down to intY - count + 1, which skips the
            // corner rows already added. For count 1 this gives 3 + 3 row tiles and 1 + 1 side
            // tiles, the 8 tiles around the centre.
            for(int top = intY + count - 1; top > intY - count; --top) {
               PointF rightArea = projection.tileToScreen(intX + count, top, intX, intY, origin, tileWidth, tileHeight);
               if(rightArea != null) {
                  bottomAreaScene = true;
                  ListItem item = new ListItem(intX + count, top, projection.getZoomLevel(), -1);
                  item.screenPoint = rightArea;
                  drawList.add(item);
               }

               PointF leftArea = projection.tileToScreen(intX - count, top, intX, intY, origin, tileWidth, tileHeight);
               if(leftArea != null) {
                  bottomAreaScene = true;
                  ListItem item = new ListItem(intX - count, top, projection.getZoomLevel(), -1);
                  item.screenPoint = leftArea;
                  drawList.add(item);
               }
            }
         } catch (Error e) {
            Logger2.log(e, "MapProjection", "getTilesInDomain");
            break;
         }

         // A ring with no visible tile stops the walk, so nothing beyond it is examined.
         if(!bottomAreaScene) {
            break;
         }
         ++count;
      }

      if(drawList.size() <= 0) {
         return;
      }

      TileOptions options = this.options;
      float zoom = ((MapView) host).layout.getZoom();
      ArrayList<ListItem> tileItemList = new ArrayList<>();
      if(options != null && options.visible) {
         if(options.tiles != null) {
            // options.tiles is cleared and refilled under its own lock, the same lock filterTiles
            // takes when it updates cache indexes.
            synchronized(options.tiles) {
            options.tiles.clear();
            // Outside the range minZoom to maxZoom the tile list stays empty and nothing is
            // queued.
            if(!(zoom > options.maxZoom) && !(zoom < options.minZoom)) {
               int size = drawList.size();
               if(size > 0) {
                  for(int i = 0; i < size; i++) {
                     try {
                        ListItem tile = drawList.get(i);
                        if(tile != null) {
                           // A negative index from bitmapCache means the tile's bitmap is not
                           // cached.
                           int cacheIndex = options.bitmapCache.findKeyIndex(tile.key);
                           ListItem item = new ListItem(tile.x, tile.y, tile.zoom, options.layerIndex);
                           item.cacheIndex = cacheIndex;
                           item.screenPoint = tile.screenPoint;
                           options.tiles.add(item);
                           // A tile is queued only if it is uncached, the map is not animating and
                           // loadTiles is not already fetching it.
                           if(item.cacheIndex < 0 && !animating && !loadingTiles.contains(item)) {
                              if(!options.cacheEnabled) {
                                 // With caching off the queued tile gets loadState -1, the same
                                 // value filterTiles gives the copies it returns.
                                 item.loadState = -1;
                              }
                              tileItemList.add(item);
                           }
                        }
                     } catch (Throwable e) {
                        // Any failure while building an item stops the loop; items added before it
                        // stay in options.tiles and the queue.
                        break;
                     }
                  }
               } else {
                  tileItemList = null;
               }
            } else {
               tileItemList = null;
            }
            }
         } else {
            tileItemList = null;
         }
      } else {
         tileItemList = null;
      }
      if(tileItemList != null) {
         if(this.renderer != null && tileItemList.size() != 0) {
            this.renderer.putTiles(tileItemList, true);
         }

         tileItemList.clear();
      }

      drawList.clear();
      ((MapView) host).layout.view.invalidate();
   }
   @Override
   public ArrayList<ListItem> loadTiles(ArrayList<ListItem> drawList) throws TileLoadException {
      ArrayList<ListItem> items = null;
      int size = drawList.size();
      // An empty batch, or a host without layers or overlays, returns null without marking
      // anything.
      if(size == 0) {
         return null;
      }
      MapView view = (MapView) host;
      if(view == null || view.layers == null || view.layers.overlays == null) {
         return null;
      }
      int rendCount = 0;
      // mark tiles as loading and drop those already being loaded
      size = drawList.size();
      if(size != 0)
         for(int i = 0; i < size; i++) {
            TileSet loading = this.loadingTiles;
            ListItem tile = drawList.get(i);
            synchronized(loading) {
               if(!loading.contains(tile)) {
                  loading.add(tile);
                  rendCount = 1;
               } else {
                  rendCount = 0;
               }
            }

            // Removing shifts later elements down one place, so i and size are decremented to
            // avoid skipping the next tile.
            if(rendCount == 0) {
               drawList.remove(i);
               --i;
               --size;
            }
         }
      // null here means every tile in the batch was already being loaded by another call.
      if(drawList.size() == 0) {
        return null;
      }
      // Without a tileProvider nothing is fetched and items stays null, but the loading marks are
      // still cleared below.
      if(this.options.tileProvider != null) {
         TileProtocal handler = new TileProtocal(this.context, drawList, null);
         handler.tileOptions = this.options;
         Object result;
         try {
            result = handler.execute(handler.prepare());
         } catch(TileLoadException exception) {
            ArrayList<ListItem> tiles = new ArrayList<>();
            for(ListItem tile : (ArrayList<ListItem>) (ArrayList) handler.tiles) {
               tiles.add(new ListItem(tile));
            }

            synchronized(this.loadingTiles) {
               for(ListItem marked : drawList) {
                  this.loadingTiles.remove(marked);
               }
            }
            throw new TileLoadException(exception.reason);
         } catch (Throwable e) {
            Logger2.log(e, "ProtocalHandler", "GetDataMayThrow");
            result = null;
         }
         items = (ArrayList<ListItem>) result;
         handler.tileOptions = null;

      }
      //remove loading mark
      if(this.loadingTiles != null) {
         size = drawList.size();
         if(size != 0) {
            for(int i = 0; i < size; i++) {
               TileSet loading = this.loadingTiles;
               ListItem tile = drawList.get(i);
               synchronized(loading) {
                  loading.remove(tile);
               }
            }
         }
      }
      MapView currentView = (MapView) host;
      if(currentView != null && currentView.layers != null) {
         // Layers are refreshed after each load attempt, whether or not any tiles came back.
         currentView.layers.refresh();
      }
      return items;
   }

   @Override
   public ArrayList<ListItem> filterTiles(ArrayList<ListItem> drawList) {
      if(drawList == null) {
         return null;
      } else {
         int size = drawList.size();
         if(size == 0) {
            return null;
         } else {
            ArrayList<ListItem> renList = null;
            int cacheIndex = -1;

            for(int i = 0; i < size; ++i) {
               ListItem tile = drawList.get(i);
               if(tile != null) {
                  MapView view = (MapView) host;
                  if(view == null || view.layers == null || view.layers.overlays == null) {
                     return null;
                  }

                  view.layers.overlays.size();

                  // With caching disabled every tile is skipped, renList stays null and the method
                  // returns null.
                  if(this.options.cacheEnabled) {
                     try {
                        cacheIndex = this.options.tileCache.indexOfTile(tile);
                     } catch (Throwable e) {
                        e.printStackTrace();
                     }

                     // Cached tiles are taken out of the caller's list. The first matching entry
                     // in options.tiles gets the cache index, and a layer refresh is triggered.
                     if(cacheIndex >= 0) {
                        drawList.remove(i);
                        --size;
                        --i;
                        if(this.options.tiles != null) {
                           synchronized(this.options.tiles) {
                              for(ListItem item : this.options.tiles) {
                                 if(item != null && item.equals(tile)) {
                                    item.cacheIndex = cacheIndex;
                                    ((MapView) host).layers.refresh();
                                    break;
                                 }
                              }
                           }
                        }
                     } else {
                        if(renList == null) {
                           renList = new ArrayList<>();
                        }

                        // Uncached tiles are returned as copies with loadState -1, leaving the
                        // caller's entries unchanged.
                        ListItem copy = new ListItem(tile);
                        copy.loadState = -1;
                        renList.add(copy);
                     }
                  }
               }
            }
            // Stays null when every tile was cached or skipped.
            return renList;
         }
      }
   }
}
