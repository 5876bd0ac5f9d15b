/*
 * Keeps named RealizerConfig objects and attaches them to GenericNodeRealizer instances. Each
 * config is built from a map whose keys are slot Class objects and whose values are the style
 * parts for those slots. createConfig copies one value per slot out of such a map, register stores
 * the result under its name, and getConfig and getProperty read it back. setRealizer or
 * assignRealizer put a config on a realizer and then call refresh. The slot classes are loaded by
 * name on first use and cached in static fields of GenericNodeRealizer, and both the lookup path
 * and the build path fill that cache.
 */
package app.table;

import b.c.*;
import com.jetbrains.codec.util.Marker;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodeRealizerRegistry {
   /**
    * Maps each name to its RealizerConfig. register overwrites an existing entry of the same name,
    * since HashMap.put replaces it.
    */
   Map configs;
   /**
    * Unmodifiable live view of the configs key set, created in the constructor. It changes as
    * register and remove change the map, but callers cannot alter it through the view.
    */
   Set configNames;
   /**
    * Built in the constructor under the name "DEFAULT" with every slot unset. It is not put into
    * configs here, so getConfig("DEFAULT") throws unless a config of that name has been
    * registered.
    */
   private final RealizerConfig defaultConfig;
   private static final long seed = HashChainNode.linkPinned(8934760466662146642L, -450328287685273600L, null).advance(129974262333914L);

   /**
    * Fresh empty map for a caller to fill with slot-class-to-value entries before passing it to
    * register.
    */
   public Map newMap() {
      return new HashMap();
   }

   /**
    * The map is read, not kept: createConfig copies its values into a new config, so later changes
    * to the map do not reach the registered config.
    */
   public void register(String configName, Map map) {
      RealizerConfig realizerConfig = createConfig(configName, map);
      this.configs.put(configName, realizerConfig);
   }

   /**
    * Returns the named config's value for the slot whose class is exactly slotClass. The
    * comparison uses ==, so a subclass or interface of a slot class matches nothing. An unknown
    * name or an unmatched class gives null. The slots are checked in the same order createConfig
    * fills them.
    */
   public Object getProperty(String configName, Class slotClass) {
      long obfuscatorSeed = seed ^ 0x6ca6528c5952L;
      RealizerConfig config = (RealizerConfig)this.configs.get(configName);
      if (config == null) {
         return null;
      } else {
         // Each slot class is loaded once and cached in a static field of GenericNodeRealizer.
         // Later calls skip the load because the field is no longer null.
         if (GenericNodeRealizer.nodeStyleClass == null) {
            GenericNodeRealizer.nodeStyleClass = GenericNodeRealizer.loadClass("b.c.gK");
         }

         if (slotClass == GenericNodeRealizer.nodeStyleClass) {
            return config.nodeStyle;
         } else {
            if (GenericNodeRealizer.edgeStyleClass == null) {
               GenericNodeRealizer.edgeStyleClass = GenericNodeRealizer.loadClass("b.c.jX");
            }

            if (slotClass == GenericNodeRealizer.edgeStyleClass) {
               return config.edgeStyle;
            } else {
               if (GenericNodeRealizer.labelStyleClass == null) {
                  GenericNodeRealizer.labelStyleClass = GenericNodeRealizer.loadClass("b.c.hE");
               }

               if (slotClass == GenericNodeRealizer.labelStyleClass) {
                  return config.labelStyle;
               } else {
                  if (GenericNodeRealizer.portStyleClass == null) {
                     GenericNodeRealizer.portStyleClass = GenericNodeRealizer.loadClass("b.c.i1");
                  }

                  if (slotClass == GenericNodeRealizer.portStyleClass) {
                     return config.portStyle;
                  } else {
                     if (GenericNodeRealizer.bendStyleClass == null) {
                        GenericNodeRealizer.bendStyleClass = GenericNodeRealizer.loadClass("b.c.hm");
                     }

                     if (slotClass == GenericNodeRealizer.bendStyleClass) {
                        return config.bendStyle;
                     } else {
                        if (GenericNodeRealizer.arrowStyleClass == null) {
                           GenericNodeRealizer.arrowStyleClass = GenericNodeRealizer.loadClass("b.c.kX");
                        }

                        if (slotClass == GenericNodeRealizer.arrowStyleClass) {
                           return config.arrowStyle;
                        } else {
                           if (GenericNodeRealizer.decorationClass == null) {
                              GenericNodeRealizer.decorationClass = GenericNodeRealizer.loadClass("b.c.lz");
                           }

                           if (slotClass == GenericNodeRealizer.decorationClass) {
                              return config.decoration;
                           } else {
                              if (GenericNodeRealizer.boundsHandlerClass == null) {
                                 GenericNodeRealizer.boundsHandlerClass = GenericNodeRealizer.loadClass("app.table.ck");
                              }

                              if (slotClass == GenericNodeRealizer.boundsHandlerClass) {
                                 return config.boundsHandler;
                              } else {
                                 if (GenericNodeRealizer.layoutClass == null) {
                                    GenericNodeRealizer.layoutClass = GenericNodeRealizer.loadClass("b.c.bd");
                                 }

                                 if (slotClass == GenericNodeRealizer.layoutClass) {
                                    return config.layout;
                                 } else {
                                    if (GenericNodeRealizer.shapeClass == null) {
                                       GenericNodeRealizer.shapeClass = GenericNodeRealizer.loadClass("b.c.ge");
                                    }

                                    if (slotClass == GenericNodeRealizer.shapeClass) {
                                       return config.shape;
                                    } else {
                                       if (GenericNodeRealizer.colorClass == null) {
                                          GenericNodeRealizer.colorClass = GenericNodeRealizer.loadClass("b.c.kp");
                                       }

                                       if (slotClass == GenericNodeRealizer.colorClass) {
                                          return config.color;
                                       } else {
                                          if (GenericNodeRealizer.fontClass == null) {
                                             GenericNodeRealizer.fontClass = GenericNodeRealizer.loadClass("b.c.b.L");
                                          }

                                          if (slotClass == GenericNodeRealizer.fontClass) {
                                             return config.font;
                                          } else {
                                             if (GenericNodeRealizer.textClass == null) {
                                                GenericNodeRealizer.textClass = GenericNodeRealizer.loadClass("b.c.jz");
                                             }

                                             if (slotClass == GenericNodeRealizer.textClass) {
                                                return config.text;
                                             } else {
                                                if (GenericNodeRealizer.listenerClass == null) {
                                                   GenericNodeRealizer.listenerClass = GenericNodeRealizer.loadClass("b.c.fK");
                                                }

                                                if (slotClass == GenericNodeRealizer.listenerClass) {
                                                   return config.listener;
                                                } else {
                                                   if (GenericNodeRealizer.selectionClass == null) {
                                                      GenericNodeRealizer.selectionClass = GenericNodeRealizer.loadClass("b.c.i4");
                                                   }

                                                   if (slotClass == GenericNodeRealizer.selectionClass) {
                                                      return config.selection;
                                                   } else {
                                                      if (GenericNodeRealizer.viewClass == null) {
                                                         GenericNodeRealizer.viewClass = GenericNodeRealizer.loadClass("b.c.d1");
                                                      }

                                                      if (slotClass == GenericNodeRealizer.viewClass) {
                                                         return config.view;
                                                      } else {
                                                         if (GenericNodeRealizer.extraClass == null) {
                                                            GenericNodeRealizer.extraClass = GenericNodeRealizer.loadClass("b.c.bb");
                                                         }

                                                         // Last slot in the chain; a class that matches none
                                                         // of the slots ends here with null.
                                                         return slotClass == GenericNodeRealizer.extraClass ? config.extra : null;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Returns the same object on every call, so slot changes made through it are seen by every
    * later caller.
    */
   RealizerConfig getDefaultConfig() {
      return this.defaultConfig;
   }

   /**
    * Unlike getProperty, an unknown name is an error here rather than a null result.
    */
   RealizerConfig getConfig(String configName) {
      long obfuscatorSeed = seed ^ 0x7f44b603a073L;
      RealizerConfig config = (RealizerConfig)this.configs.get(configName);
      if (config == null) {
         // For an unregistered name "x", the message ends with does not exist: "x".
         throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + configName + "\"");
      } else {
         return config;
      }
   }

   /**
    * Goes through getConfig, so an unregistered name throws before the realizer is touched.
    */
   public void setRealizer(GenericNodeRealizer genericNodeRealizer, String configName) {
      RealizerConfig config = this.getConfig(configName);
      // Compared by identity: setting the config the realizer already holds does nothing, with no
      // refresh and no repaint.
      if (genericNodeRealizer.config != config) {
         genericNodeRealizer.config = config;
         refresh(genericNodeRealizer);
      }

   }

   public Set getConfigNames() {
      return this.configNames;
   }

   /**
    * Realizers that already hold the removed config keep it, because only the map entry goes away.
    */
   public void remove(String configName) {
      this.configs.remove(configName);
   }

   /**
    * Shared by setRealizer and assignRealizer after a config change. The config's listener is told
    * first, then the realizer recomputes its bounds, and the repaint comes last.
    */
   static void refresh(GenericNodeRealizer genericNodeRealizer) {
      fK listener = genericNodeRealizer.config.listener;
      // A config built from a map without a listener entry has a null listener, which is skipped
      // here.
      if (listener != null) {
         listener.onRefresh(genericNodeRealizer);
      }

      genericNodeRealizer.refreshBounds();
      genericNodeRealizer.repaint();
   }

   /**
    * Builds a config from styleMap and gives it to the realizer without registering it. configName
    * therefore never appears in getConfigNames, and the realizer is refreshed even when an equal
    * config was already set.
    */
   static void assignRealizer(GenericNodeRealizer genericNodeRealizer, String configName, Map styleMap) {
      RealizerConfig realizerConfig = createConfig(configName, styleMap);
      genericNodeRealizer.config = realizerConfig;
      refresh(genericNodeRealizer);
   }

   /**
    * Copies one value per slot from styleMap, using the slot class as the key. A slot with no
    * entry stays null. A value of the wrong type for its slot fails with ClassCastException at its
    * cast. Entries under any other key are ignored.
    */
   private static RealizerConfig createConfig(String styleName, Map styleMap) {
      long obfuscatorSeed = seed ^ 0x19fc98b50515L;
      RealizerConfig config = new RealizerConfig(styleName);
      // Same lazy load as in getProperty; whichever method runs first fills the cache for both.
      if (GenericNodeRealizer.nodeStyleClass == null) {
         GenericNodeRealizer.nodeStyleClass = GenericNodeRealizer.loadClass("b.c.gK");
      }

      config.nodeStyle = (gK)styleMap.get(GenericNodeRealizer.nodeStyleClass);
      if (GenericNodeRealizer.edgeStyleClass == null) {
         GenericNodeRealizer.edgeStyleClass = GenericNodeRealizer.loadClass("b.c.jX");
      }

      config.edgeStyle = (jX)styleMap.get(GenericNodeRealizer.edgeStyleClass);
      if (GenericNodeRealizer.labelStyleClass == null) {
         GenericNodeRealizer.labelStyleClass = GenericNodeRealizer.loadClass("b.c.hE");
      }

      config.labelStyle = (hE)styleMap.get(GenericNodeRealizer.labelStyleClass);
      if (GenericNodeRealizer.portStyleClass == null) {
         GenericNodeRealizer.portStyleClass = GenericNodeRealizer.loadClass("b.c.i1");
      }

      config.portStyle = (i1)styleMap.get(GenericNodeRealizer.portStyleClass);
      if (GenericNodeRealizer.bendStyleClass == null) {
         GenericNodeRealizer.bendStyleClass = GenericNodeRealizer.loadClass("b.c.hm");
      }

      config.bendStyle = (hm)styleMap.get(GenericNodeRealizer.bendStyleClass);
      if (GenericNodeRealizer.arrowStyleClass == null) {
         GenericNodeRealizer.arrowStyleClass = GenericNodeRealizer.loadClass("b.c.kX");
      }

      config.arrowStyle = (kX)styleMap.get(GenericNodeRealizer.arrowStyleClass);
      if (GenericNodeRealizer.decorationClass == null) {
         GenericNodeRealizer.decorationClass = GenericNodeRealizer.loadClass("b.c.lz");
      }

      config.decoration = (lz)styleMap.get(GenericNodeRealizer.decorationClass);
      if (GenericNodeRealizer.boundsHandlerClass == null) {
         GenericNodeRealizer.boundsHandlerClass = GenericNodeRealizer.loadClass("app.table.ck");
      }

      config.boundsHandler = (ck)styleMap.get(GenericNodeRealizer.boundsHandlerClass);
      if (GenericNodeRealizer.layoutClass == null) {
         GenericNodeRealizer.layoutClass = GenericNodeRealizer.loadClass("b.c.bd");
      }

      config.layout = (bd)styleMap.get(GenericNodeRealizer.layoutClass);
      if (GenericNodeRealizer.shapeClass == null) {
         GenericNodeRealizer.shapeClass = GenericNodeRealizer.loadClass("b.c.ge");
      }

      config.shape = (ge)styleMap.get(GenericNodeRealizer.shapeClass);
      if (GenericNodeRealizer.colorClass == null) {
         GenericNodeRealizer.colorClass = GenericNodeRealizer.loadClass("b.c.kp");
      }

      config.color = (kp)styleMap.get(GenericNodeRealizer.colorClass);
      if (GenericNodeRealizer.fontClass == null) {
         GenericNodeRealizer.fontClass = GenericNodeRealizer.loadClass("b.c.b.L");
      }

      // Fully qualified because this slot's type lives in package b.c.b rather than b.c.
      config.font = (b.c.b.L)styleMap.get(GenericNodeRealizer.fontClass);
      if (GenericNodeRealizer.textClass == null) {
         GenericNodeRealizer.textClass = GenericNodeRealizer.loadClass("b.c.jz");
      }

      config.text = (jz)styleMap.get(GenericNodeRealizer.textClass);
      if (GenericNodeRealizer.listenerClass == null) {
         GenericNodeRealizer.listenerClass = GenericNodeRealizer.loadClass("b.c.fK");
      }

      config.listener = (fK)styleMap.get(GenericNodeRealizer.listenerClass);
      if (GenericNodeRealizer.selectionClass == null) {
         GenericNodeRealizer.selectionClass = GenericNodeRealizer.loadClass("b.c.i4");
      }

      config.selection = (i4)styleMap.get(GenericNodeRealizer.selectionClass);
      if (GenericNodeRealizer.viewClass == null) {
         GenericNodeRealizer.viewClass = GenericNodeRealizer.loadClass("b.c.d1");
      }

      config.view = (d1)styleMap.get(GenericNodeRealizer.viewClass);
      if (GenericNodeRealizer.extraClass == null) {
         GenericNodeRealizer.extraClass = GenericNodeRealizer.loadClass("b.c.bb");
      }

      config.extra = (bb)styleMap.get(GenericNodeRealizer.extraClass);
      return config;
   }

   /**
    * Private, so code outside this class creates a registry through the constructor below.
    */
   private NodeRealizerRegistry() {
      long obfuscatorSeed = seed ^ 0x77a53825510dL;
      this.defaultConfig = new RealizerConfig("DEFAULT");
      this.configs = new HashMap();
      // Must come after configs is assigned, since the view wraps that map's key set.
      this.configNames = Collections.unmodifiableSet(this.configs.keySet());
   }

   NodeRealizerRegistry(Marker marker) {
      this();
   }
}
